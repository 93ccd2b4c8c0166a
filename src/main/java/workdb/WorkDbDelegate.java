/*
 * Creates a work database from a fixed list of table bodies and checks an existing database
 * against that list. validate builds a scratch in-memory database with createTables and compares
 * each table's column listing with the listing from the given database. It returns a CheckResult
 * naming the first table that differs, with the expected and found text.
 */
package workdb;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import roomcore.CheckResult;
import roomcore.DbBase;
import sqlite.SqlDatabase;

public final class WorkDbDelegate {
    /**
     * Each entry must begin with the table name followed by a space, because validate takes the
     * name as the text before the first space.
     */
    static final String[] TABLES = {
        "Dependency (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL)",
        "WorkSpec (`id` TEXT NOT NULL PRIMARY KEY, `state` INTEGER NOT NULL)",
        "WorkTag (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL)",
        "SystemIdInfo (`work_spec_id` TEXT NOT NULL PRIMARY KEY, `system_id` INTEGER NOT NULL)",
        "WorkName (`name` TEXT NOT NULL PRIMARY KEY, `work_spec_id` TEXT NOT NULL)",
        "WorkProgress (`work_spec_id` TEXT NOT NULL PRIMARY KEY, `progress` TEXT)",
        "Preference (`key` TEXT NOT NULL PRIMARY KEY, `long_value` INTEGER)"};

    public final DbBase database;

    public WorkDbDelegate(DbBase database) {
        this.database = database;
    }

    public static void createTables(SqlDatabase db) {
        for (String table : TABLES) {
            // IF NOT EXISTS leaves tables that already exist untouched, so repeated calls do no
            // harm.
            db.execSql("CREATE TABLE IF NOT EXISTS " + table);
        }
    }

    // Compares each table's columns with those of a scratch database made by createTables.
    public static CheckResult validate(SqlDatabase db) {
        SqlDatabase expected = new SqlDatabase(SQLiteDatabase.create(null));
        try {
            createTables(expected);
            for (String table : TABLES) {
                // For example, "WorkTag (`tag` TEXT ..." gives "WorkTag".
                String name = table.substring(0, table.indexOf(' '));
                String want = columns(expected, name);
                // A table that is missing yields an empty listing, which never equals a non-empty
                // expected one.
                String found = columns(db, name);
                if (!want.equals(found)) {
                    return new CheckResult(false, name + "\n Expected: " + want + "\n Found: " + found);
                }
            }
            return new CheckResult(true, null);
        } finally {
            // Runs in finally, so the scratch database is closed whether the loop returns early or
            // throws.
            expected.db.close();
        }
    }

    static String columns(SqlDatabase db, String table) {
        StringBuilder text = new StringBuilder();
        try (Cursor cursor = db.db.rawQuery("SELECT name, type, `notnull`, pk FROM pragma_table_info(?)", new String[]{table})) {
            while (cursor.moveToNext()) {
                // Each column becomes text such as "id TEXT NOT NULL KEY, ". The comparison
                // therefore covers name, type, nullability and primary-key membership, but not
                // default values.
                text.append(cursor.getString(0)).append(' ').append(cursor.getString(1))
                        .append(cursor.getInt(2) == 1 ? " NOT NULL" : "").append(cursor.getInt(3) > 0 ? " KEY, " : ", ");
            }
        }
        return text.toString();
    }
}
