// Asks the connected service for the app's stored events with the first text as name and the second as
// origin: the service answers their parameters, read from its raw_events table. Kind 8 hands them to the
// receiver (list under "r", empty on failure); 7 sets the reference (untouched on failure).
package T6;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.L_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import y4.E1_2;
import y4.I_2;
import y4.V_2;
import y4.b1;
import y4.k0_2;

public final class A1_2 implements Runnable {
    public final int kind;
    final b1 E;
    final AtomicReference F;
    final String G;
    final String H;
    final E1_2 I;
    final L_2 J;

    public A1_2(b1 client, String name, String origin, E1_2 appInfo, L_2 receiver, int kind) {
        this(client, null, name, origin, appInfo, receiver, kind);
    }

    public A1_2(b1 client, AtomicReference reference, String name, String origin, E1_2 appInfo, int kind) {
        this(client, reference, name, origin, appInfo, null, kind);
    }

    private A1_2(b1 client, AtomicReference reference, String name, String origin, E1_2 appInfo, L_2 receiver, int kind) {
        this.kind = kind;
        E = client;
        F = reference;
        G = name;
        H = origin;
        I = appInfo;
        J = receiver;
    }

    public void run() {
        switch (kind) {
            case 7: {
                synchronized (F) {
                    ask();
                    F.notifyAll();
                }
                return;
            }
            default: {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("r", ask());
                J.a(bundle);
            }
        }
    }

    private ArrayList<Bundle> ask() {
        ArrayList<Bundle> answer = new ArrayList<>();
        V_2 log = E.E.J;
        try {
            I_2 remote = E.H;
            if (remote == null) {
                k0_2.l(log);
                log.J.e("Failed to get stored events; not connected to service");
                return answer;
            }
            answer.addAll(remote.v1(G, H, I));
            E.K();
            if (F != null) {
                F.set(answer);
            }
        } catch (RemoteException remoteException) {
            k0_2.l(log);
            log.J.f(remoteException, "Failed to get stored events; remote exception");
        }
        return answer;
    }
}
