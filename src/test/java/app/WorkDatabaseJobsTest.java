/*
 * Runs work-database jobs under Robolectric against one in-memory SQLite database. The jobs write
 * a worker's progress and migrate the schema through a MigrationMap, with validation, a fallback
 * table rebuild and a master-table update. raw is shared by three views: WorkDatabase_Impl creates
 * the work tables on it, SqlDatabase is what migrations receive, and one() reads results straight
 * back with SQL.
 */
package app;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import androidx.work.impl.WorkDatabase_Impl;
import app.multi.MultiHandler;
import app.task.TaskRunner;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.ReentrantLock;
import migrations.MigrationMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import roomconfig.DbConfig;
import sqlite.SqlDatabase;
import workdb.WorkDbDelegate;

@RunWith(RobolectricTestRunner.class)
public class WorkDatabaseJobsTest {
    /**
     * A null path gives an in-memory database, a fresh one for each test instance.
     */
    final SQLiteDatabase raw = SQLiteDatabase.create(null);
    final WorkDatabase_Impl work = new WorkDatabase_Impl(raw);
    final SqlDatabase db = new SqlDatabase(raw);

    /**
     * Returns the first column of the first row as text, or null when the query yields no rows;
     * the cursor is closed either way.
     */
    String one(String sql, String... args) {
        try (Cursor cursor = raw.rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    v2.j_2 progress(UUID id) {
        v2.j_2 future = new v2.j_2();
        k2.f_2 data = new k2.f_2(Map.<String, Object>of("percent", 50));
        // Kind 18 writes the data for the given id and completes the returned future.
        new TaskRunner(id, data, future, new u2.n_2(work), 18).run();
        return future;
    }

    MultiHandler handler(MigrationMap map, boolean require, boolean allowDowngrade) {
        return new MultiHandler(new DbConfig(map, require, allowDowngrade), 0, new WorkDbDelegate(work));
    }

    @Test
    public void progressIsWrittenOnlyForRunningSpec() throws Exception {
        UUID running = UUID.randomUUID(), queued = UUID.randomUUID();
        // State 2 is the state the job accepts as running; state 0 is rejected.
        raw.execSQL("INSERT INTO WorkSpec (id, state) VALUES (?, 2), (?, 0)", new Object[]{running.toString(), queued.toString()});
        String sql = "SELECT progress FROM WorkProgress WHERE work_spec_id = ?";
        assertNull(progress(running).get());
        // The stored progress is the data map's text form.
        assertEquals("{percent=50}", one(sql, running.toString()));
        assertNull(progress(queued).get());
        assertNull(one(sql, queued.toString()));
        assertTrue(ShadowLog.getLogsForTag(u2.n_2.c).stream()
                .anyMatch(log -> log.type == Log.WARN && log.msg.contains("(" + queued + ") is not in a RUNNING state")));
        // An id with no WorkSpec row fails the future with an IllegalStateException, and no
        // transaction is left open afterwards.
        ExecutionException failure = assertThrows(ExecutionException.class, () -> progress(UUID.randomUUID()).get());
        assertTrue(failure.getCause() instanceof IllegalStateException);
        assertFalse(raw.inTransaction());
    }

    @Test
    public void migrationTakesGreedyPathDropsFtsTriggersAndWritesMaster() {
        List<String> ran = new ArrayList<>();
        MigrationMap map = new MigrationMap();
        for (int[] step : new int[][]{{1, 2}, {1, 3}, {3, 4}, {4, 1}, {4, 3}, {3, 2}}) {
            map.add(step[0], step[1], database -> ran.add(step[0] + ">" + step[1]));
        }
        raw.execSQL("CREATE TRIGGER room_fts_content_sync_a AFTER INSERT ON WorkTag BEGIN SELECT 1; END");
        raw.execSQL("CREATE TRIGGER keep AFTER INSERT ON WorkTag BEGIN SELECT 1; END");
        MultiHandler handler = handler(map, true, false);
        // An upgrade takes, from each version, the highest target not above the end. From 1 the
        // targets are 2 and 3, so it takes 3; from 3 they are 4 and 2, so it takes 4.
        handler.migrate(db, 1, 4);
        assertEquals(List.of("1>3", "3>4"), ran);
        // Only triggers whose names start with room_fts_content_sync_ are dropped.
        assertEquals("keep", one("SELECT group_concat(name) FROM sqlite_master WHERE type = 'trigger'"));
        // The migration stores the schema identity hash in the master row with id 42.
        assertEquals("c103703e120ae8cc73c9248622f3cd1e", one("SELECT identity_hash FROM room_master_table WHERE id = 42"));
        ran.clear();
        // A downgrade takes the lowest target that does not go below the new version.
        handler.migrate(db, 4, 2);
        // From 4 the targets are 1 and 3; 1 is below 2, so it takes 3, and from 3 the target 2
        // ends the path.
        assertEquals(List.of("4>3", "3>2"), ran);
        ran.clear();
        // Equal versions run no step.
        handler.migrate(db, 3, 3);
        assertTrue(ran.isEmpty());
    }

    @Test
    public void stepLeavingWrongSchemaFailsValidation() {
        MigrationMap map = new MigrationMap();
        map.add(1, 2, database -> database.execSql("DROP TABLE WorkTag"));
        // After the steps run, the schema is checked, and a missing table fails with its name in
        // the message.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> handler(map, true, false).migrate(db, 1, 2));
        assertTrue(error.getMessage().startsWith("Migration didn't properly handle: WorkTag"));
    }

    @Test
    public void missingPathThrowsOrRecreatesTables() {
        MigrationMap map = new MigrationMap();
        // With no path and a required migration, the error names both versions.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> handler(map, true, false).migrate(db, 1, 2));
        assertTrue(error.getMessage().startsWith("A migration from 1 to 2 was required but not found."));
        // A null config also fails.
        assertThrows(IllegalStateException.class, () -> new MultiHandler(null, 0, new WorkDbDelegate(work)).migrate(db, 1, 2));
        raw.execSQL("INSERT INTO WorkSpec (id, state) VALUES ('a', 2)");
        raw.execSQL("DROP TABLE WorkTag");
        // When a migration is not required, the work tables are rebuilt empty: the row is gone,
        // and the schema validates again even though WorkTag was dropped.
        handler(map, false, false).migrate(db, 1, 2);
        assertEquals("0", one("SELECT count(*) FROM WorkSpec"));
        assertTrue(WorkDbDelegate.validate(db).valid);
        raw.execSQL("INSERT INTO WorkSpec (id, state) VALUES ('a', 2)");
        // A downgrade with no path is rebuilt too when downgrades are allowed, even though
        // migration is required.
        handler(map, true, true).migrate(db, 5, 3);
        assertEquals("0", one("SELECT count(*) FROM WorkSpec"));
    }

    @Test
    public void processorHandlerHoldsLockAndOrderedMap() {
        workrun.WorkProcessor processor = new workrun.WorkProcessor();
        MultiHandler handler = new MultiHandler(processor);
        // The second value is a nested handler holding a ReentrantLock and an insertion-ordered
        // LinkedHashMap.
        MultiHandler inner = (MultiHandler) handler.second;
        assertSame(processor, handler.first);
        assertEquals(24, handler.kind);
        assertTrue(inner.first instanceof ReentrantLock && inner.second instanceof LinkedHashMap);
    }
}
