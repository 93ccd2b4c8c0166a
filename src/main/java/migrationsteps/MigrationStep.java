/*
 * One migration step, applied to the database it is given.
 */
package migrationsteps;

import sqlite.SqlDatabase;

public interface MigrationStep {
    void apply(SqlDatabase db);
}
