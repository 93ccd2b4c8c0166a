/*
 * Runs Android-side jobs through TaskRunner and MultiHandler under Robolectric. The jobs close and
 * delete SQLite databases, close a cascading menu, pick a messenger by binder descriptor, read
 * string resources, get an id, report install referrer results, post font replies and drop a task
 * listener. Values sent to the channel result and to callbacks collect in got, in arrival order.
 * Jobs that post to the main looper show their effect only after idle().
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.*;
import android.provider.Settings;
import app.multi.MultiHandler;
import app.task.TaskRunner;
import com.android.installreferrer.api.ReferrerDetails;
import holders.MultiHolder;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import referrer.ReferrerClient;

@RunWith(RobolectricTestRunner.class)
public class PlatformJobsTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Gets each success value, or the error code on error, in the order they arrive.
     */
    final List<Object> got = new ArrayList<>();
    final channel.ChannelResult result = new channel.ChannelResult() {
        public void success(Object r) { got.add(r); }
        public void error(String code, String m, Object d) { got.add(code); }
    };

    /**
     * Runs every message queued on the main looper so posted work finishes before the asserts.
     */
    void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test public void deleteDatabaseClosesAndDeletes() {
        String path = ctx.getDatabasePath("a.db").getPath();
        d6.e_2 db = new d6.e_2(path);
        // Kind 16 closes the open database and then deletes its file.
        new TaskRunner(db, path, result, new d6.l_2(), 16).run();
        assertFalse(db.c.isOpen());
        assertFalse(new File(path).exists());
        // With nothing to close, the job logs an error under Sqflite, yet got still receives null.
        new TaskRunner(null, null, result, new d6.l_2(), 16).run();
        assertEquals(Arrays.asList(null, null), got);
        assertTrue(ShadowLog.getLogsForTag("Sqflite").get(0).msg.startsWith("error"));
    }

    @Test public void deleteDatabaseFileSkipsMemoryAndBlank() throws Exception {
        File f = ctx.getDatabasePath("b.db");
        f.getParentFile().mkdirs();
        f.createNewFile();
        // The in-memory name and a blank path are skipped without touching files or logging
        // anything.
        MultiHandler.deleteDatabaseFile(":MEMORY:");
        MultiHandler.deleteDatabaseFile("  ");
        assertTrue(ShadowLog.getLogsForTag("SupportSQLite").isEmpty());
        MultiHandler.deleteDatabaseFile(f.getPath());
        assertFalse(f.exists());
    }

    @Test public void menuClosesAndOpensSubmenu() {
        p.f_2 popup = new p.f_2();
        boolean[] raised = new boolean[1];
        p.l_2 menu = new p.l_2() {
            // Captures d0 while the menu closes, to show the popup flag is raised during the
            // close.
            public void c(boolean all) { raised[0] = popup.d0; super.c(all); }
        };
        p.l_2 parent = new p.l_2(), sub = new p.l_2();
        sub.a = false;
        new TaskRunner(new p.e_2(menu), new p.n_2(false, sub), parent, new b2.d_2(popup), 17).run();
        // After the run, both the menu's a and the popup's d0 are false.
        assertTrue(raised[0] && !menu.a && !popup.d0);
        assertFalse(sub.a);
        // A null menu and a null owner are accepted; with n_2's flag true, the submenu's a becomes
        // true.
        new TaskRunner(null, new p.n_2(true, sub), parent, null, 17).run();
        assertTrue(sub.a);
        assertEquals(4, parent.b);
    }

    @Test public void binderDescriptors() throws Exception {
        Binder b = new Binder();
        b.attachInterface(null, "android.os.IMessenger");
        // The IMessenger descriptor fills first with a platform Messenger.
        assertTrue(new MultiHandler(b).first instanceof Messenger);
        b.attachInterface(null, "com.google.android.gms.iid.IMessengerCompat");
        MultiHandler h = new MultiHandler(b);
        // The compat descriptor fills second instead and leaves first null.
        assertTrue(h.second instanceof messaging.CompatMessenger && h.first == null);
        b.attachInterface(null, "other");
        // Any other descriptor is refused with RemoteException.
        assertThrows(RemoteException.class, () -> new MultiHandler(b));
    }

    @Test public void stringResource() {
        MultiHandler h = new MultiHandler(ctx, 28);
        // The second value is the package name; strings are looked up by resource name, giving
        // null when absent.
        assertEquals("app.backend", h.second);
        assertEquals("Back end", h.getStringResource("app_name"));
        assertNull(h.getStringResource("missing"));
    }

    Object idInfo() {
        tasks.PendingTask t = new MultiHandler(ctx, 0).getIdInfo();
        // The task has no result until the main looper runs the posted work.
        assertNull(t.getResult());
        idle();
        return t.getResult();
    }

    @Test public void idInfoFallsBackToStoredId() {
        // Without the services package, an id is made and stored, so a second call returns the
        // same one.
        Object id = idInfo();
        assertNotNull(id);
        assertEquals(id, idInfo());
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(ctx.getPackageManager()).installPackage(gms);
        // Once the services package is installed, the platform's ANDROID_ID is returned instead of
        // the stored id.
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "dev1");
        assertEquals("dev1", idInfo());
    }

    MultiHandler referrer(ReferrerClient c) {
        return new MultiHandler(new MultiHolder(null, c, 0, false), 0, result);
    }

    @Test public void referrerDetails() {
        Bundle b = new Bundle();
        b.putString("install_referrer", "utm_source=x");
        b.putLong("install_begin_timestamp_seconds", 5);
        ReferrerClient c = new ReferrerClient(new ReferrerDetails(b));
        // Code 0 reads the details bundle into an eight-entry map with camel-case keys and success
        // true, then ends the connection.
        referrer(c).onInstallReferrerSetupFinished(0);
        Map m = (Map) got.get(0);
        assertEquals("utm_source=x", m.get("installReferrer"));
        assertEquals(5L, m.get("installBeginTimestampSeconds"));
        assertEquals(Boolean.TRUE, m.get("success"));
        assertEquals(8, m.size());
        assertFalse(c.connected);
        // A second call on the same, already ended client reports EXCEPTION.
        referrer(c).onInstallReferrerSetupFinished(0);
        assertEquals("EXCEPTION", got.get(1));
    }

    @Test public void referrerErrorCodes() {
        // Each code maps to one error name, from -1 giving SERVICE_DISCONNECTED to 9 giving
        // UNKNOWN_ERROR; the client is left connected only for -1.
        for (int code : new int[] {-1, 1, 2, 3, 9}) {
            ReferrerClient c = new ReferrerClient(null);
            referrer(c).onInstallReferrerSetupFinished(code);
            assertEquals(code == -1, c.connected);
        }
        assertEquals(Arrays.asList("SERVICE_DISCONNECTED", "SERVICE_UNAVAILABLE", "FEATURE_NOT_SUPPORTED",
                "DEVELOPER_ERROR", "UNKNOWN_ERROR"), got);
    }

    @Test public void fontReplyOnHandlerThread() {
        MultiHandler h = new MultiHandler(new callbacks.MultiCallback(8, (java.util.function.Consumer) got::add), 0,
                new Handler(Looper.getMainLooper()));
        // Code 0 passes the typeface and any other code passes the code itself, both posted to the
        // handler's looper.
        h.dispatchReply(new fonts.FontResult(0, Typeface.DEFAULT));
        h.dispatchReply(new fonts.FontResult(3, null));
        assertTrue(got.isEmpty());
        idle();
        assertEquals(Arrays.asList(Typeface.DEFAULT, 3), got);
    }

    @Test public void removeListenerDropsSource() {
        tasks.TaskSource s = new tasks.TaskSource();
        Map<Object, Object> map = new HashMap<>(Map.of(s, 1, "other", 2));
        // Removing the task's listener drops the entry keyed by its source and keeps every other
        // key.
        new MultiHandler(s, 0, new MultiHolder(null, map, 0, false)).removeListener(s.task);
        assertEquals(Set.of("other"), map.keySet());
    }
}
