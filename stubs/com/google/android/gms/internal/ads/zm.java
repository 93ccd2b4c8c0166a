// Stand-in for the ad SDK's listener calls; only 21 (track released) is used.
package com.google.android.gms.internal.ads;

public final class zm implements Runnable {
    final Zq a;
    final CE b;

    public zm(Zq listener, int kind, CE event) {
        this.a = listener;
        this.b = event;
    }

    @Override
    public void run() {
        a.a(b);
    }
}
