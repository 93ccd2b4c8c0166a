// Stand-in for the ad SDK's crash reporter: logs the label.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class Lb {
    public static Lb a(Context context) {
        return new Lb();
    }

    public void c(String label, Throwable error) {
        Log.w("Ads", label, error);
    }
}
