// Stand-in for an ad cache request: a is the entry's key.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class Y5 implements Parcelable {
    public final String a;

    public Y5(String a) {
        this.a = a;
    }

    public static final Creator<Y5> CREATOR = new Creator<Y5>() {
        public Y5 createFromParcel(Parcel in) {
            return new Y5(in.readString());
        }

        public Y5[] newArray(int size) {
            return new Y5[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(a);
    }
}
