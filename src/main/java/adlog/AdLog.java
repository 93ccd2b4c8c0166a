package adlog;

import android.util.Log;

/** The ads code's log. */
public final class AdLog {
    public static void log(String message) {
        Log.d("Ads", message);
    }
}
