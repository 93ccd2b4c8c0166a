// Stand-in for the services' binder proxy base: Q() starts a call, w1 sends it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class j5_2 {
    final IBinder a;

    public j5_2(IBinder remote) {
        this.a = remote;
    }

    public Parcel Q() {
        return Parcel.obtain();
    }

    public Parcel w1(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        a.transact(code, data, reply, 0);
        data.recycle();
        reply.readException();
        return reply;
    }
}
