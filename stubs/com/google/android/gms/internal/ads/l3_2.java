// Stand-in for the ad SDK's network error.
package com.google.android.gms.internal.ads;

public class l3_2 extends Exception {
    public l3_2(String message) {
        super(message);
    }
}
