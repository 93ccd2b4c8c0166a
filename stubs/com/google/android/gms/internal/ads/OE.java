// Stand-in for the ad SDK's audio sink: executor a0, pending releases b0.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;

public final class OE {
    public static final Object Z = new Object();
    public static int b0;
    public static ExecutorService a0;
}
