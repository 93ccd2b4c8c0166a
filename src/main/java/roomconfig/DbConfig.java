/*
 * Bundles a migration map with the requireMigration and allowDowngrade flags. All three are fixed
 * at construction, though the map itself can still be added to.
 */
package roomconfig;

import migrations.MigrationMap;

public final class DbConfig {
    public final MigrationMap migrationMap;
    public final boolean requireMigration;
    public final boolean allowDowngrade;

    public DbConfig(MigrationMap migrationMap, boolean requireMigration, boolean allowDowngrade) {
        this.migrationMap = migrationMap;
        this.requireMigration = requireMigration;
        this.allowDowngrade = allowDowngrade;
    }
}
