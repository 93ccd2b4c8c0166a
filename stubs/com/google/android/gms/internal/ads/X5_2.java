// Stand-in for the ad cache's connection: t() the service while connected; A() call 2 or 1.
package com.google.android.gms.internal.ads;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.K1_2;

import java.io.IOException;

public final class X5_2 extends K1_2 {
    final Z5_2 b;
    final boolean c;

    public X5_2(Z5_2 service, boolean second) {
        this.b = service;
        this.c = second;
    }

    public Z5_2 t() throws IOException, RemoteException {
        if (!a) {
            throw new DeadObjectException();
        }
        return b;
    }

    public boolean A() {
        return c;
    }
}
