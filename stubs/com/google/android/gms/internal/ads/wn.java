// Stand-in for the ad SDK's event helper: c hands the two values to the sink.
package com.google.android.gms.internal.ads;

public final class wn {
    public static void c(mq a, gq b, Gm sink) {
        sink.a = a;
        sink.b = b;
    }
}
