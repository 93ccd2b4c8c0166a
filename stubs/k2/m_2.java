// Stands in for the work manager's logger: writes through android.util.Log.
package k2;

import android.util.Log;

public final class m_2 {
    static final m_2 a = new m_2();

    public static m_2 e() {
        return a;
    }

    public void c(String tag, String message) {
        Log.d(tag, message);
    }

    public void i(String tag, String message) {
        Log.w(tag, message);
    }

    public void d(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
