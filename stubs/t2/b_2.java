// Stands in for the work progress insert: one row per spec, the latest kept.
package t2;

public final class b_2 {
    final N1.g_2 a;

    public b_2(N1.g_2 a) {
        this.a = a;
    }

    public void e(Object item) {
        g_2 progress = (g_2) item;
        a.a.execSQL("INSERT OR REPLACE INTO WorkProgress (work_spec_id, progress) VALUES (?, ?)",
                new Object[]{progress.a, String.valueOf(progress.b.a)});
    }
}
