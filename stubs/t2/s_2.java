// Stands in for the work spec data access: reads a spec's state.
package t2;

import android.database.Cursor;

public final class s_2 {
    final N1.g_2 a;

    public s_2(N1.g_2 a) {
        this.a = a;
    }

    public i_2 h(String id) {
        try (Cursor cursor = a.a.rawQuery("SELECT state FROM WorkSpec WHERE id = ?", new String[]{id})) {
            return cursor.moveToFirst() ? new i_2(cursor.getInt(0)) : null;
        }
    }
}
