// Stand-in for the ad SDK's error log.
package N3;

import android.util.Log;

public final class j_2 {
    public static void g(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
