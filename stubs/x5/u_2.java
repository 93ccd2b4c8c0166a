// Stands in for the work progress data access.
package x5;

import androidx.work.impl.WorkDatabase_Impl;

public final class u_2 {
    public final WorkDatabase_Impl E;
    public final t2.b_2 F;

    public u_2(WorkDatabase_Impl E) {
        this.E = E;
        this.F = new t2.b_2(E);
    }
}
