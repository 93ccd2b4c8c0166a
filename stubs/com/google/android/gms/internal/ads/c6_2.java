// Stand-in for a read ad cache entry: its stream, then what the service said.
package com.google.android.gms.internal.ads;

public final class c6_2 {
    public final b6_2 a;
    public final long b;
    public final boolean c;
    public final long d;
    public final boolean e;

    public c6_2(b6_2 a, long b, boolean c, long d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
