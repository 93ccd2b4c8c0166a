// Stand-in for the ad cache's entry stream: closing it also releases the cache client.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.K1_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class b6_2 extends PushbackInputStream {
    final yq a;

    public b6_2(yq client, InputStream in) {
        super(in);
        this.a = client;
    }

    @Override
    public void close() throws IOException {
        super.close();
        K1_2.G(a.H);
    }
}
