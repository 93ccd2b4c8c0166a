// Stand-in for the ad cache client: H is its service connection.
package com.google.android.gms.internal.ads;

public final class yq {
    public com.google.android.gms.internal.measurement.K1_2 H;
}
