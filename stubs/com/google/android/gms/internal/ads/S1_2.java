// Stand-in for the ad SDK's app open ad loader.
package com.google.android.gms.internal.ads;

import E3.a_2;
import J3.B0_2;

import android.content.Context;

public final class S1_2 extends Nc {
    final B0_2 b;
    final a_2 e;

    public S1_2(Context context, String adUnitId, B0_2 request, a_2 callback) {
        super(context, adUnitId);
        this.b = request;
        this.e = callback;
    }

    public void a() {
        c(b, e);
    }
}
