/*
 * Robolectric tests that run TaskRunner and MultiHandler jobs on hand-built inputs and check what
 * each job passes on. The jobs cover ad load callbacks and their log lines, a preload target,
 * builder records, event sinks, cache entry reads, audio track release, a failed URL load and
 * result delivery. Each test builds its collaborators directly and calls run() or a handler method
 * synchronously. It then asserts on recorded calls, futures, registries or ShadowLog entries. The
 * audio test also idles the main looper so that posted work runs first.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adplugin.AdRegistry;
import adresult.LoadFuture;
import android.content.Context;
import android.media.AudioTrack;
import android.os.*;
import app.multi.MultiHandler;
import app.task.TaskRunner;
import channel.ChannelResult;
import com.google.android.gms.internal.ads.*;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import loaded.LoadedItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void loadsHearNoAdOrReportBlankIds() {
        J3.B0_2 data = new J3.B0_2();
        C3.h_2 plain = new C3.h_2();
        D3.b_2 manager = new D3.b_2();
        plain.a = manager.a = data;
        List<String> heard = new ArrayList<>();
        // One lambda serves all three callback interfaces. It records the id plus whether the
        // request passed on is the shared data object, for example "u0true".
        Object cb = (E6.r_2 & E6.N_2 & E6.Q_2) (id, request) -> heard.add(id + (request == data));
        int[] types = {0, 1, 2, 9, 10, 11, 12};
        String[] labels = {"AdManagerInterstitialAd.load", "AppOpenAd.load", "InterstitialAd.load",
                "RewardedAd.loadAdManager", "RewardedAd.load", "RewardedInterstitialAdManager.load",
                "RewardedInterstitialAd.load"};
        for (int i = 0; i < 7; i++) {
            int t = types[i];
            // Types 0, 9 and 11 take the manager request and the others take the plain one.
            // labels[i] is the log message expected for types[i].
            Object request = t == 0 || t == 9 || t == 11 ? manager : plain;
            new TaskRunner(ctx, "u" + t, request, cb, t).run();
            new TaskRunner(ctx, " ", request, cb, t).run();
            // The second run, with a blank id, must add nothing: heard holds only the first run's
            // entry.
            assertEquals(List.of("u" + t + true), heard);
            heard.clear();
            // Indexing by i requires exactly one Ads log line per loop pass, in order. Each line
            // must carry labels[i] and an IllegalStateException.
            ShadowLog.LogItem log = ShadowLog.getLogsForTag("Ads").get(i);
            assertEquals(labels[i] + true, log.msg + (log.throwable instanceof IllegalStateException));
        }
    }

    @Test
    public void preloadCallsTargetForAbsentKey() {
        T3.x_2 keys = new T3.x_2();
        fd listener = new fd() {};
        List<Object> calls = new ArrayList<>();
        T3.j_2 target = (wrapped, l, extra) -> calls.add(List.of(wrapped.a, l));
        // On the first run the key "k" is absent from keys.a, and the target is called once with
        // the context and listener. After "k" is added, the second run must not call it again.
        Runnable run = new TaskRunner(new T3.m_2(ctx, keys, false), "k", target, listener, 3);
        run.run();
        assertEquals(List.of(List.of(ctx, listener)), calls);
        keys.a.add("k");
        run.run();
        assertEquals(1, calls.size());
    }

    @Test
    public void builderRecordsToThenOf() {
        Kk kk = new Kk();
        ArrayDeque<Object> to = new ArrayDeque<>(), of = new ArrayDeque<>();
        new TaskRunner(new T3.H_2(), kk, to, of, 4).run();
        // The entries of kk.a must come out as to and then of, each holding the same deque
        // instance.
        assertEquals(List.of(Map.entry("to", to), Map.entry("of", of)), new ArrayList<>(kk.a.entrySet()));
    }

    @Test
    public void eventValuesReachSink() {
        mq m = new mq();
        gq g = new gq();
        Gm sink = new Gm();
        // The runner built with 14 must pass m and g to the sink's a and b by identity.
        new TaskRunner(new r2.g_2(), m, g, sink, 14).run();
        assertTrue(sink.a == m && sink.b == g);
    }

    /**
     * Writes text to a temp file and opens it read-only. The text length and the value 7 reappear
     * as fields of the read result checked in cacheEntryIsReadOrFails.
     */
    private V5_2 entry(String text) throws IOException {
        File file = Files.writeString(Files.createTempFile("e", ""), text).toFile();
        return new V5_2(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), text.length(), 1, 7, 0);
    }

    private Object read(V5_2 held, String key, boolean second) {
        X5_2 conn = new X5_2(new Z5_2(Map.of("url", held)), second);
        yq client = new yq();
        client.H = conn;
        a6_2 future = new a6_2();
        new TaskRunner(client, conn, new Y5(key), future, 13).run();
        // handle maps completion to its throwable, or to null on success, so this join never
        // throws.
        Object failure = future.handle((v, t) -> t).join();
        // failures release the client
        assertEquals(failure == null, conn.a);
        // On success the joined value is returned. On failure the throwable's toString is returned
        // so the test can compare messages.
        return failure != null ? failure.toString() : future.join();
    }

    @Test
    public void cacheEntryIsReadOrFails() throws Exception {
        // Key "url" matches the map entry, while "x" fails with "No entry contents." An empty file
        // under "url" fails with the IOException instead.
        c6_2 read = (c6_2) read(entry("abc"), "url", true);
        assertEquals("abc", new String(read.a.readAllBytes()));
        assertTrue(read.b == 3 && read.c && read.d == 7 && !read.e);
        assertEquals("java.lang.RuntimeException: No entry contents.", read(entry("abc"), "x", false));
        assertEquals("java.io.IOException: Unable to read from cache.", read(entry(""), "url", false));
    }

    @Test
    public void audioTrackRelease() throws Exception {
        List<CE> heard = new ArrayList<>();
        Zq listener = heard::add;
        CE event = new CE();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The static fields are preset to an executor and 2. After the first run the test expects
        // b0 at 1 with the executor kept. After the second run it expects b0 at 0, a0 null and the
        // executor shut down.
        OE.a0 = executor;
        OE.b0 = 2;
        AudioTrack track = new AudioTrack.Builder().build();
        Looper main = Looper.getMainLooper();
        new TaskRunner(track, listener, new Handler(main), event, 15).run();
        // Idling the main looper runs the listener call posted to it before heard is checked.
        shadowOf(main).idle();
        assertEquals(List.of(event), heard);
        assertTrue(track.getState() == AudioTrack.STATE_UNINITIALIZED && OE.b0 == 1 && OE.a0 == executor);
        HandlerThread thread = new HandlerThread("ended");
        thread.start();
        Handler ended = new Handler(thread.getLooper());
        // The handler thread is quit and joined before use, so work posted to that handler cannot
        // run and heard stays at one event.
        thread.quit();
        thread.join();
        new TaskRunner(track, listener, ended, event, 15).run();
        assertEquals(1, heard.size());
        assertTrue(OE.b0 == 0 && OE.a0 == null && executor.isShutdown());
    }

    @Test
    public void failedUrlLoad() {
        LoadFuture future = new LoadFuture();
        l3_2 error = new l3_2("timeout");
        new MultiHandler("https://a.test", 0, future).n(error);
        // The future must be done with a null result, and the first Ads log line must name the URL
        // and the error text.
        assertTrue(future.isDone() && future.join() == null);
        assertEquals("Failed to load URL: https://a.test\n" + error, ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void deliverResult() {
        Pc pc = new Pc();
        AdRegistry registry = new AdRegistry();
        pc.F = registry;
        List<Object> sent = new ArrayList<>();
        ChannelResult result = new ChannelResult() {
            public void success(Object r) {
                sent.add(r);
            }

            public void error(String code, String message, Object details) {
            }
        };
        LoadedItem item = new LoadedItem();
        new MultiHandler(result, 0, pc).deliverResult(item);
        // The item must be stored in the registry under its hashCode, and the same item must go to
        // success.
        assertEquals(Map.of(item.hashCode(), item), registry.ads);
        assertEquals(List.of(item), sent);
    }
}
