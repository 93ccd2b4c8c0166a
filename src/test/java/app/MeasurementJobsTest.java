/*
 * Robolectric tests for measurement jobs run through TaskRunner against the SQLite database
 * reached through the service objects built in the fields. They cover event logging, default event
 * parameters, backfill, reading the upload queue under retry and backoff rules, upload and trigger
 * URI requests, bundling through AppMeasurementDynamiteService, stored event reads and behaviour
 * without a connection. Helpers insert queue rows, count rows per app and read stored event blobs.
 * Assertions read tables directly or check captured bundles, ref contents and Measurement log
 * lines. reset puts two static values back after each test so a change in one test does not carry
 * into the next.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import app.task.TaskRunner;

import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import y4.*;

@RunWith(RobolectricTestRunner.class)
public class MeasurementJobsTest {
    /**
     * Field initializers run for each test instance, so each test builds its own chain of objects
     * ending in db.
     */
    final Context ctx = RuntimeEnvironment.getApplication();
    final k0_2 s = new k0_2(ctx);
    final b1 c = s.o();
    final y1 y = ((q0_2) c.H).E;
    final SQLiteDatabase db = y.G.m0();
    final AtomicReference<Bundle> got = new AtomicReference<>();
    final L_2 recv = got::set;
    /**
     * Starts as "unset" so notConnected can show that no job wrote to ref.
     */
    final AtomicReference<Object> ref = new AtomicReference<>("unset");

    @After public void reset() {
        // Restores the values that defaultParamsFollowW0 and backoffRetryAndBadPayloadsSkipped
        // change.
        F_2.W0.V = true;
        F_2.y.V = 3600000L;
    }

    static boolean logged(String text) {
        // Matches a substring against every message logged under the Measurement tag.
        return ShadowLog.getLogsForTag("Measurement").stream().anyMatch(l -> l.msg.contains(text));
    }

    static Bundle b(String k, long v) {
        Bundle b = new Bundle();
        b.putLong(k, v);
        return b;
    }

    long count(String table, String app) {
        return y.G.i0("select count(*) from " + table + " where app_id=?", new String[]{app}, -1);
    }

    Bundle event(String app, String name) throws Exception {
        try (Cursor q = db.rawQuery("select data from raw_events where app_id=? and name=?", new String[]{app, name})) {
            // Only the first row for app and name is used. With no match, reading the blob from
            // the empty cursor throws.
            q.moveToFirst();
            return m1_2.h(q.getBlob(0)).G;
        }
    }

    /**
     * Inserts one upload_queue row for app with fixed headers and type. Retry count and last
     * upload time are the inputs that the retry checks vary.
     */
    void queue(String url, byte[] data, int retries, long last) {
        ContentValues v = new ContentValues();
        v.put("app_id", "app");
        v.put("measurement_batch", data);
        v.put("upload_uri", url);
        v.put("upload_headers", "h: 1");
        v.put("upload_type", 1);
        v.put("retry_count", retries);
        v.put("last_upload_timestamp", last);
        db.insert("upload_queue", null, v);
    }

    static byte[] batch() {
        k1_2 k = new k1_2();
        k.E.add(new m1_2("e", 1, b("n", 2)));
        // queuedBatchesAreRetimed expects the n value from this batch to read back as 2.
        return k.a();
    }

    List<q1> uploads() {
        AtomicReference<List<q1>> out = new AtomicReference<>();
        // The runner built with 19 hands its result to the lambda. The test relies on that
        // happening before run() returns, since out is read right after.
        new TaskRunner(c.H, "app", new r1_2(), (M_2) r -> out.set(r.E), 19).run();
        return out.get();
    }

    @Test public void logEventStoresIt() throws Exception {
        long before = System.currentTimeMillis();
        new TaskRunner(new t6.e_2(y), "app", "open", b("n", 3)).run();
        // The stored row must carry n=3, origin "auto" and a timestamp no earlier than the start
        // of the test.
        assertEquals(3, event("app", "open").getLong("n"));
        try (Cursor q = db.rawQuery("select origin, timestamp from raw_events", null)) {
            q.moveToFirst();
            assertEquals("auto", q.getString(0));
            assertTrue(q.getLong(1) >= before);
        }
    }

    @Test public void defaultParamsFollowW0() {
        // A non-empty bundle leaves one default_event_params row and an empty bundle leaves none.
        // With W0.V false, the same empty bundle leaves one row instead.
        new TaskRunner((q0_2) c.H, b("n", 1), "app", new E1_2("app", 0)).run();
        assertEquals(1, count("default_event_params", "app"));
        new TaskRunner((q0_2) c.H, new Bundle(), "app", new E1_2("app", 0)).run();
        assertEquals(0, count("default_event_params", "app"));
        F_2.W0.V = false;
        new TaskRunner((q0_2) c.H, new Bundle(), "app", new E1_2("app", 0)).run();
        assertEquals(1, count("default_event_params", "app"));
    }

    @Test public void backfillOnlyInternalEvents() throws Exception {
        // The two apps differ only in b's extra click event, and afterwards only a's _e event
        // holds k=9.
        y.h("a", new u_2("_e", new Bundle(), "auto", 200));
        y.h("b", new u_2("_e", new Bundle(), "auto", 200));
        y.h("b", new u_2("click", new Bundle(), "auto", 300));
        for (String app : new String[]{"a", "b"}) {
            new TaskRunner((q0_2) c.H, b("k", 9), app, new E1_2(app, 100)).run();
        }
        assertEquals(9, event("a", "_e").getLong("k"));
        assertFalse(event("b", "_e").containsKey("k"));
    }

    @Test public void queuedBatchesAreRetimed() throws Exception {
        long before = System.currentTimeMillis();
        queue("https://u.test", batch(), 0, 0);
        List<q1> list = uploads();
        assertEquals(1, list.size());
        m1_2 entry = k1_2.h(list.get(0).F).r(0);
        // The read entry's time must be no earlier than the test start, although the row's last
        // upload time was 0. Its n value must still be 2.
        assertTrue(entry.F >= before);
        assertEquals(2, entry.G.getLong("n"));
    }

    @Test public void backoffRetryAndBadPayloadsSkipped() {
        long now = System.currentTimeMillis();
        // Rows 1 to 4 are each skipped with a logged reason: the URL is in backoff, two rows wait
        // for a retry, and one has an unparsable payload. Only row 5 is returned, and its E must
        // be 5.
        y.L.put("https://slow.test", now + 60000);
        queue("https://slow.test", batch(), 0, 0);
        queue("https://u.test", batch(), 1, now);
        queue("https://u.test", batch(), 6, 0);
        queue("https://u.test", "bad".getBytes(), 0, 0);
        // Changed for this test only; reset restores it afterwards.
        F_2.y.V = 20000L;
        queue("https://u.test", batch(), 3, now - 25000);
        List<q1> list = uploads();
        assertEquals(1, list.size());
        assertEquals(5, list.get(0).E);
        assertTrue(logged("destination in backoff. appId, rowId, url: app, 1"));
        assertTrue(logged("waiting for next retry. appId, rowId, lastUploadMillis: app, 2"));
        assertTrue(logged("waiting for next retry. appId, rowId, lastUploadMillis: app, 3"));
        assertTrue(logged("Failed to parse queued batch. appId: app"));
    }

    @Test public void requestUploadBatchesAndTriggerUris() {
        queue("https://u.test", batch(), 0, 0);
        // The runner built with 26 puts into ref a list holding the one queued batch. After a
        // trigger_uris row is added, the runner built with 25 replaces it with the list of trigger
        // URIs.
        new TaskRunner(c, ref, new E1_2("app", 0), new r1_2(), 26).run();
        assertEquals(1, ((List) ref.get()).size());
        ContentValues v = new ContentValues();
        v.put("app_id", "app");
        v.put("trigger_uri", "https://t.test");
        db.insert("trigger_uris", null, v);
        new TaskRunner(c, ref, new E1_2("app", 0), new Bundle(), 25).run();
        assertEquals(List.of("https://t.test"), ref.get());
    }

    @Test public void bundleNeedsServices() throws Exception {
        AppMeasurementDynamiteService svc = new AppMeasurementDynamiteService(s);
        new TaskRunner(svc, recv, new u_2("buy", b("n", 4), "app", 7), "app").run();
        // Before the package is installed, the bundle's "r" array is empty and "Not bundling data"
        // is logged. After a package with this name and version code is installed, "r" decodes to
        // the buy event with n=4.
        assertEquals(0, got.get().getByteArray("r").length);
        assertTrue(logged("Not bundling data"));
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(12451000);
        shadowOf(ctx.getPackageManager()).installPackage(gms);
        new TaskRunner(svc, recv, new u_2("buy", b("n", 4), "app", 7), "app").run();
        m1_2 entry = k1_2.h(got.get().getByteArray("r")).r(0);
        assertEquals("buy", entry.E);
        assertEquals(4, entry.G.getLong("n"));
    }

    @Test public void storedEventsReachReceiverAndReference() {
        // The event is stored under this app's own package name with origin web, then read back
        // twice: by the service into recv and by I0_2 into ref.
        y.h(ctx.getPackageName(), new u_2("buy", b("n", 1), "web", 5));
        new TaskRunner(new AppMeasurementDynamiteService(s), recv, "buy", "web").run();
        ArrayList<Bundle> list = got.get().getParcelableArrayList("r");
        assertEquals(1, list.get(0).getLong("n"));
        new TaskRunner(new I0_2(s), ref, "buy", "web").run();
        assertEquals(1, ((List<Bundle>) ref.get()).get(0).getLong("n"));
    }

    @Test public void notConnected() {
        // With c.H null, each job leaves ref at "unset" and logs its own not-connected line.
        c.H = null;
        new TaskRunner(c, ref, new E1_2("app", 0), new r1_2(), 26).run();
        new TaskRunner(c, ref, new E1_2("app", 0), new Bundle(), 25).run();
        new TaskRunner(new I0_2(s), ref, "buy", "web").run();
        assertEquals("unset", ref.get());
        assertTrue(logged("Failed to get upload batches; not connected"));
        assertTrue(logged("Failed to request trigger URIs; not connected"));
        assertTrue(logged("Failed to get stored events; not connected"));
        // Here recv still gets a bundle, but it has no "r" array, and "Discarding data" is logged.
        new TaskRunner(c, new u_2("buy", new Bundle(), "app", 7), "app", recv, 24, false).run();
        assertNull(got.get().getByteArray("r"));
        assertTrue(logged("Discarding data"));
    }
}
