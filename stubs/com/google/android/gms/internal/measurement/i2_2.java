// Stands in for a message builder: F the message being built.
package com.google.android.gms.internal.measurement;

public abstract class i2_2 {
    public Object F;
    boolean c;

    // Before a change: a message already handed out is copied first.
    public void b() {
        if (c) {
            F = d();
            c = false;
        }
    }

    public Object e() {
        c = true;
        return F;
    }

    abstract Object d();
}
