// Stand-in for the ad SDK's loaders: no ad network is reached, so no ad ever comes.
package com.google.android.gms.internal.ads;

import E3.a_2;
import J3.B0_2;

import android.content.Context;

public class Nc {
    final String a;

    Nc(Context context, String adUnitId) {
        this.a = adUnitId;
    }

    public void c(B0_2 request, a_2 callback) {
        if (a == null || a.trim().isEmpty()) {
            throw new IllegalStateException("Blank ad unit ID.");
        }
        callback.a(a, request);
    }
}
