// Stand-in for the ad SDK's interstitial loader.
package com.google.android.gms.internal.ads;

import E3.a_2;
import J3.B0_2;

import android.content.Context;

public final class M9 extends Nc {
    public M9(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void f(B0_2 request, a_2 callback) {
        c(request, callback);
    }
}
