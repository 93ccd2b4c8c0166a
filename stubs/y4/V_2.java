// Stands in for the service's log: writes through android.util.Log under its tag.
package y4;

import android.util.Log;

public class V_2 {
    public final T J = new T(Log.ERROR);
    public final T M = new T(Log.WARN);
    public final T R = new T(Log.VERBOSE);

    public String H() {
        return "Measurement";
    }

    public static U_2 F(String appId) {
        return appId == null ? null : new U_2(appId);
    }

    // One level: a message, then its values.
    public class T {
        final int F;

        T(int priority) {
            F = priority;
        }

        /**
         * Prints every level, unlike the real log, which checks Log.isLoggable first.
         */
        public void e(String message) {
            Log.println(F, H(), message);
        }

        public void f(Object value, String message) {
            e(message + ": " + value);
        }

        public void g(Object first, Object second, String message) {
            e(message + ": " + first + ", " + second);
        }

        public void h(String message, Object first, Object second, Object third) {
            e(message + ": " + first + ", " + second + ", " + third);
        }
    }
}
