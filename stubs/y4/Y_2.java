// Stands in for the service's message utilities.
package y4;

import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.s2_2;

public class Y_2 {
    public m1_2 Z(r_2 event) {
        return new m1_2(event.G, event.H, event.I);
    }

    // Parses a batch into the builder's batch.
    public static i2_2 k0(i2_2 builder, byte[] bytes) throws s2_2 {
        k1_2 parsed = k1_2.h(bytes);
        builder.b();
        ((k1_2) builder.F).E.addAll(parsed.E);
        return builder;
    }

    public String a0(k1_2 batch) {
        return "batch " + batch.E;
    }
}
