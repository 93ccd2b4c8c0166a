// Stands in for the service core: its store G, utilities K, config, and the destinations in backoff L.
package y4;

import android.content.ContentValues;

import com.google.android.gms.internal.measurement.m1_2;

import java.time.Clock;
import java.util.HashMap;

public class y1 extends C3.a_2 {
    public final n_2 G;
    public final Y_2 K = new Y_2();
    // Destination url -> the time (ms) its backoff ends.
    public final HashMap<String, Long> L = new HashMap<>();

    public y1(k0_2 scion) {
        super(scion);
        G = new n_2(scion, this);
    }

    // Start-up checks: ready once built.
    public void B() {
    }

    public void k0() {
    }

    public y1 b() {
        return this;
    }

    // The config: the core itself.
    public y1 d0() {
        return this;
    }

    public boolean H(String appId, D_2 flag) {
        return (Boolean) flag.a(appId);
    }

    public boolean s(String appId, String url) {
        Long until = L.get(url);
        return until == null || System.currentTimeMillis() >= until;
    }

    public Clock e() {
        return Clock.systemUTC();
    }

    public V_2 a() {
        return E.J;
    }

    public C1_2 j0() {
        return E.M;
    }

    public void h(String appId, u_2 event) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("name", event.E);
        values.put("timestamp", event.H);
        values.put("origin", event.G);
        values.put("data", new m1_2(event.E, event.H, event.F).a());
        G.m0().insert("raw_events", null, values);
    }

    public static void T(Object part) {
        if (part == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }
}
