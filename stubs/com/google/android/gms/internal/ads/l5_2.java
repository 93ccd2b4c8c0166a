// Stand-in for the services' parcel helpers.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class l5_2 {
    public static void c(Parcel parcel, Parcelable value) {
        parcel.writeTypedObject(value, 0);
    }

    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readTypedObject(creator);
    }
}
