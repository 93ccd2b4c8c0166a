// Stand-in for the ad SDK's rewarded loader.
package com.google.android.gms.internal.ads;

public final class Bc extends Nc {
    public Bc(android.content.Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
