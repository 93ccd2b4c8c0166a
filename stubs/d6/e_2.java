// Stands in for the SQLite plugin's open database.
package d6;

import android.database.sqlite.SQLiteDatabase;

public class e_2 {
    public final String b;
    public final SQLiteDatabase c;

    public e_2(String path) {
        this.b = path;
        this.c = SQLiteDatabase.openOrCreateDatabase(path, null);
    }
}
