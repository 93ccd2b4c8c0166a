/*
 * Runs network-side jobs through TaskRunner and MultiHandler under Robolectric, then checks what
 * each job passes on or changes. The jobs cover call-close listeners, release of shared instances,
 * attribute maps, future cancel, frame log lines and request text. TaskRunner takes its operands
 * plus a kind number that picks the job. Each test builds plain objects, runs the job, then
 * asserts on lists that the callbacks filled in call order.
 */
package app;

import static org.junit.Assert.*;

import R6.*;
import T6.*;
import app.multi.MultiHandler;
import app.task.TaskRunner;
import bytebuf.*;
import errors.*;
import framing.*;
import grpccore.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.logging.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {
    /**
     * Returns a buffer of n bytes, each the character z, so a logged dump is one hex pair
     * repeated.
     */
    static DataBuffer buf(int n) {
        DataBuffer b = new DataBuffer();
        new ByteSeq("z".repeat(n).getBytes()).copyTo(b, n);
        return b;
    }

    /**
     * Calls each of the six frame loggers once. A direction argument of 0 prints INBOUND and 1
     * prints OUTBOUND; for the window update the direction is the second argument, as the expected
     * lines show.
     */
    static void logs(MultiHandler h, DataBuffer d, FrameError e, ByteSeq b, FrameSettings s) {
        h.logData(0, 3, d, 65, true);
        h.logGoAway(1, 5, e, b);
        h.logPing(7L, 0);
        h.logRstStream(1, 3, e);
        h.logSettings(0, s);
        h.logWindowUpdate(9L, 1, 0);
    }

    @Test
    public void closeListeners() {
        Object s = new q0_2(), p = new v_2(), t = new d0_2();
        var got = new ArrayList<>();
        // Records status, progress and trailers in call order, so each job that reaches the
        // listener adds three entries.
        w_2 w = (a, b, c) -> got.addAll(List.of(a, b, c));
        new TaskRunner(s, p, t, (a_2) w::j, 5).run();
        O_2 o = new O_2();
        o.F = w;
        new TaskRunner(s, p, t, o, 6).run();
        G0_2 st = new G0_2();
        // Also records z at call time; the trailing true shows the stream is marked closed before
        // its listener runs.
        st.u = (a, b, c) -> got.addAll(List.of(a, b, c, st.z));
        new TaskRunner(s, p, t, st, 7).run();
        assertEquals(List.of(s, p, t, s, p, t, s, p, t, true), got);
    }

    @Test
    public void release() {
        b2_2 hb = new b2_2();
        var exec = hb.c = Executors.newSingleThreadScheduledExecutor();
        var shut = new ArrayList<>();
        // Adds the instance only if the closing thread holds hb's monitor, else null, so the final
        // list proves each close runs under that lock.
        a2 ok = i -> shut.add(Thread.holdsLock(hb) ? i : null);
        a2 bad = i -> {
            ok.h(i);
            throw new IllegalStateException();
        };
        hb.a.putAll(Map.of(ok, "A", bad, "B"));
        Z1_2 used = new Z1_2(), free = new Z1_2();
        used.b = 1;
        // An entry whose user count b is 1 keeps both map entries and closes nothing.
        new TaskRunner(used, ok, "A", hb, 8).run();
        assertEquals(2, hb.a.size());
        new TaskRunner(free, ok, "A", hb, 8).run();
        // Removing one of two entries leaves the executor in place and still running.
        assertTrue(hb.c == exec && !exec.isShutdown());
        // The close error reaches the caller, yet this last removal still empties the map, clears
        // c and shuts the executor down.
        assertThrows(IllegalStateException.class, () -> new TaskRunner(free, bad, "B", hb, 8).run());
        assertEquals(List.of("A", "B"), shut);
        assertTrue(hb.a.isEmpty() && hb.c == null && exec.isShutdown());
    }

    @Test
    public void attributes() {
        AttrKey k1 = new AttrKey("a"), k2 = new AttrKey("b");
        var h = new MultiHandler(new AttrSet(new IdentityHashMap<>(Map.of(k1, 1, k2, 2))));
        // Replaces k1's value; k2 keeps the value from the starting set.
        h.putIdentity(k1, 10);
        var set = h.buildMap();
        assertEquals(Map.of(k1, 10, k2, 2), set.values);
        // A second buildMap call returns the same set, not a new one.
        assertSame(set, h.buildMap());
    }

    @Test
    public void cancelFuture() throws Exception {
        var x = new Exchanger<>();
        var go = new CountDownLatch(1);
        var task = new ManagedTask();
        var f = Executors.newSingleThreadScheduledExecutor().schedule(() -> {
            x.exchange(1);
            go.await(); // throws if interrupted
            return x.exchange(2);
        }, 0, TimeUnit.SECONDS);
        // This exchange returns only once the scheduled body is running, so the cancel hits a
        // running task.
        x.exchange(0);
        new MultiHandler(task, f).cancelFuture();
        go.countDown();
        // The body gets past go.await and answers 2, so the cancel did not interrupt it; the
        // 9-second bound keeps a hang from stalling the run.
        assertEquals(2, x.exchange(0, 9, TimeUnit.SECONDS));
        assertTrue(task.cancelled && f.isCancelled());
    }

    @Test
    public void frameLogger() {
        var log = Logger.getLogger(transport.ClientTransport.class.getName());
        var out = new ArrayList<String>();
        Handler c = new Handler() {
            public void publish(LogRecord r) {
                out.add(r.getMessage());
            }

            public void flush() {}

            public void close() {}
        };
        log.addHandler(c);
        log.setLevel(Level.FINE);
        // Not loggable: nothing is read.
        logs(new MultiHandler(Level.FINEST), null, null, null, null);
        DataBuffer data = buf(65);
        // Of the 65 data bytes only 64 are printed, followed by "...", while the 64-byte GO_AWAY
        // payload prints whole. Settings set in the order 4, 1 print by name with 1 first.
        logs(new MultiHandler(Level.FINE), data, FrameError.CANCEL, buf(64).readAllBytes(), new FrameSettings().set(4, 9).set(1, 8));
        log.removeHandler(c);
        // logging leaves the frame's data in place
        assertEquals(65, data.size);
        String z = "7a".repeat(64);
        assertEquals(List.of("INBOUND DATA: streamId=3 endStream=true length=65 bytes=" + z + "...",
                "OUTBOUND GO_AWAY: lastStreamId=5 errorCode=CANCEL length=64 bytes=" + z,
                "INBOUND PING: ack=false bytes=7",
                "OUTBOUND RST_STREAM: streamId=3 errorCode=CANCEL",
                "INBOUND SETTINGS: ack=false settings={HEADER_TABLE_SIZE=8, INITIAL_WINDOW_SIZE=9}",
                "OUTBOUND WINDOW_UPDATE: streamId=0 windowSizeIncrement=9"), out);
    }

    @Test
    public void requestText() {
        // A handler over a request holder prints only the URL inside Request{...}.
        var builder = new holders.MultiHolder(new urls.RequestUrl("http://a"), new headerbuild.HeaderBuilder(), 18, false);
        assertEquals("Request{url=http://a}", new MultiHandler(builder).toString());
        // A handler over a map prints the map's own text.
        assertEquals("{k=1}", new MultiHandler(new HashMap<>(Map.of("k", 1)), 6, null).toString());
    }
}
