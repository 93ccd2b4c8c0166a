// Stands in for the generated work database: the given SQLite database with the work tables.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;
import sqlite.SqlDatabase;
import workdb.WorkDbDelegate;

public final class WorkDatabase_Impl extends WorkDatabase {
    public WorkDatabase_Impl(SQLiteDatabase db) {
        super(db);
        WorkDbDelegate.createTables(new SqlDatabase(db));
    }

    @Override
    public t2.s_2 n() {
        return new t2.s_2(this);
    }

    @Override
    public x5.u_2 m() {
        return new x5.u_2(this);
    }
}
