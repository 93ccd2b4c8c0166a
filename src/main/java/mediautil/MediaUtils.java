/*
 * Holds the device's SDK level, read once at class load, and one shared zero-length byte array.
 */
package mediautil;

import android.os.Build;

public final class MediaUtils {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final byte[] EMPTY_BYTES = new byte[0];

    private MediaUtils() {
    }
}
