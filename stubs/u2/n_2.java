// Stands in for the work progress updater: the database it writes to.
package u2;

import androidx.work.impl.WorkDatabase;

public final class n_2 {
    public static final String c = "WorkProgressUpdater";
    public final WorkDatabase a;

    public n_2(WorkDatabase a) {
        this.a = a;
    }
}
