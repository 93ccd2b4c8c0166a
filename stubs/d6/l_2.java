// Stands in for the SQLite plugin: one lock and log level for all its databases.
package d6;

import android.util.Log;

public class l_2 {
    public static final Object J = new Object();
    public static int K;
    // path of the last database closed
    public static String O;

    public static void a(l_2 plugin, e_2 database) {
        O = database.b;
        if (a_2.b(K)) {
            Log.d("Sqflite", "closing database " + O);
        }
        database.c.close();
    }
}
