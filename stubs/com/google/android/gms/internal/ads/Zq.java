// Stand-in for the ad SDK's player listener (the caller's).
package com.google.android.gms.internal.ads;

public interface Zq {
    void a(CE event);
}
