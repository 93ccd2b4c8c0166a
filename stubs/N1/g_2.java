// Stands in for the Room database base: a transaction bracket over one SQLite database.
package N1;

import android.database.sqlite.SQLiteDatabase;
import roomcore.DbBase;

public abstract class g_2 extends DbBase {
    public final SQLiteDatabase a;

    protected g_2(SQLiteDatabase a) {
        this.a = a;
    }

    // Before a transaction: the database must still be open.
    public void b() {
        if (!a.isOpen()) {
            throw new IllegalStateException("Cannot use a closed database");
        }
    }

    public void c() {
        a.beginTransaction();
    }

    public void h() {
        a.setTransactionSuccessful();
    }

    public void f() {
        a.endTransaction();
    }
}
