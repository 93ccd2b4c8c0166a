// Stand-in for the ad cache service: answers a request (calls 1 and 2 alike) with the entry
// under its key, or one without contents. A reply hands the contents over.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class Z5_2 extends j5_2 {
    public Z5_2(Map<String, V5_2> entries) {
        super(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                V5_2 entry = entries.get(((Y5) l5_2.a(data, Y5.CREATOR)).a);
                reply.writeNoException();
                reply.writeTypedObject(entry != null ? entry : new V5_2(null), Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            }
        });
    }
}
