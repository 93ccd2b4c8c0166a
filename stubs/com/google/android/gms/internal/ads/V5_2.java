// Stand-in for an ad cache entry as the service sends it: contents a (or null), b: size,
// complete (1), time stored, expired (1).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class V5_2 implements Parcelable {
    final ParcelFileDescriptor a;
    final long[] b;

    public V5_2(ParcelFileDescriptor a, long... b) {
        this.a = a;
        this.b = b;
    }

    public static final Creator<V5_2> CREATOR = new Creator<V5_2>() {
        public V5_2 createFromParcel(Parcel in) {
            return new V5_2(in.readTypedObject(ParcelFileDescriptor.CREATOR), in.createLongArray());
        }

        public V5_2[] newArray(int size) {
            return new V5_2[size];
        }
    };

    public boolean l() {
        return a != null;
    }

    public ParcelFileDescriptor.AutoCloseInputStream j() {
        return new ParcelFileDescriptor.AutoCloseInputStream(a);
    }

    public long k() {
        return b[0];
    }

    public boolean p() {
        return b[1] == 1;
    }

    public long i() {
        return b[2];
    }

    public boolean o() {
        return b[3] == 1;
    }

    public int describeContents() {
        return CONTENTS_FILE_DESCRIPTOR;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedObject(a, flags);
        out.writeLongArray(b);
    }
}
