// Stands in for the measurement scion: built from a Context, it ties together the log, the utilities,
// the service core with its store, and the client connected to that service.
package y4;

import android.content.Context;

import java.util.Objects;

public class k0_2 {
    public final Context E;
    public final V_2 J = new V_2();
    public final C1_2 M = new C1_2(this);
    final b1 N;

    public k0_2(Context context) {
        E = context;
        N = new b1(this, new q0_2(new y1(this)));
    }

    public b1 o() {
        return N;
    }

    public static void l(V_2 log) {
        Objects.requireNonNull(log, "Component not created");
    }

    public static void j(C3.a_2 part) {
        Objects.requireNonNull(part, "Component not created");
    }
}
