// Stand-in for the ad SDK's rewarded interstitial loader.
package com.google.android.gms.internal.ads;

public final class Gc extends Nc {
    public Gc(android.content.Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
