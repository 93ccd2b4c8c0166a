/*
 * Wraps an SQLiteDatabase so callers can run raw SQL text: query returns a cursor with no bind
 * arguments, and execSql runs statements.
 */
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SqlDatabase {
    public final SQLiteDatabase db;

    public SqlDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public Cursor query(String sql) {
        return db.rawQuery(sql, null);
    }

    public void execSql(String sql) {
        db.execSQL(sql);
    }
}
