// Stands in for the scion's utilities: makes events and hands bytes to a bundle receiver.
package y4;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.L_2;

public class C1_2 extends C3.a_2 {
    public C1_2(k0_2 scion) {
        super(scion);
    }

    // The flag is not used by the stand-in.
    public u_2 Z(String name, Bundle params, String origin, long time, boolean unused) {
        return new u_2(name, params == null ? new Bundle() : new Bundle(params), origin, time);
    }

    // The receiver gets the bytes (or null) under "r".
    public void i0(L_2 receiver, byte[] bytes) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("r", bytes);
        receiver.a(bundle);
    }
}
