// Stand-in for the services' client base: connected until G releases it.
package com.google.android.gms.internal.measurement;

public class K1_2 {
    public boolean a = true;

    public static void G(K1_2 client) {
        client.a = false;
    }
}
