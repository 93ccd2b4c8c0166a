// Stand-in for the ad SDK's URL load error listener.
package com.google.android.gms.internal.ads;

public interface k3_2 {
    void n(l3_2 error);
}
