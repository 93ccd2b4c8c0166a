// Stands in for the batch builder.
package com.google.android.gms.internal.measurement;

public class j1_2 extends i2_2 {
    Object d() {
        k1_2 copy = new k1_2();
        copy.E.addAll(((k1_2) F).E);
        return copy;
    }
}
