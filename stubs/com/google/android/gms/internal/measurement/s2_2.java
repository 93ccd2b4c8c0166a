// Stands in for the exception a bad message payload throws when parsed.
package com.google.android.gms.internal.measurement;

public class s2_2 extends Exception {
    public s2_2(Throwable cause) {
        super("Bad payload", cause);
    }
}
