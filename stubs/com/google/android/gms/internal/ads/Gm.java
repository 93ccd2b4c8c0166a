// Stand-in for the ad SDK's event sink: it holds what wn.c hands it.
package com.google.android.gms.internal.ads;

public final class Gm {
    public mq a;
    public gq b;
}
