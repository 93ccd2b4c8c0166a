// Stand-in for the ad cache's entry future.
package com.google.android.gms.internal.ads;

public final class a6_2 extends sd {
}
