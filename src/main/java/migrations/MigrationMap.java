package migrations;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import migrationsteps.MigrationStep;

public final class MigrationMap {
    public final Map<Integer, TreeMap<Integer, MigrationStep>> byStart = new HashMap<>();

    // A later step with the same start and end replaces the earlier one.
    public void add(int start, int end, MigrationStep step) {
        byStart.computeIfAbsent(start, key -> new TreeMap<>()).put(end, step);
    }
}
