// Stands in for the work manager's database: its work spec and progress data access.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

public abstract class WorkDatabase extends N1.g_2 {
    protected WorkDatabase(SQLiteDatabase db) {
        super(db);
    }

    public abstract t2.s_2 n();

    public abstract x5.u_2 m();
}
