// Stands in for the measurement service: answers the client from the core E and its store.
package y4;

import android.os.Bundle;

import app.task.TaskRunner;

import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.m1_2;

import java.util.List;

public class q0_2 implements I_2 {
    public final y1 E;

    public q0_2(y1 core) {
        E = core;
    }

    public void g2(E1_2 appInfo, r1_2 options, M_2 callback) {
        new TaskRunner(this, appInfo.E, options, callback, 19).run();
    }

    public void x3(E1_2 appInfo, Bundle options, U0_2 callback) {
        callback.a(E.G.S(appInfo.E));
    }

    // The event bundled as a batch of one entry.
    public byte[] S3(String appId, u_2 event) {
        k1_2 batch = new k1_2();
        batch.E.add(new m1_2(event.E, event.H, event.F));
        return batch.a();
    }

    public List<Bundle> v1(String name, String origin, E1_2 appInfo) {
        return E.G.Q(appInfo.E, name, origin);
    }
}
