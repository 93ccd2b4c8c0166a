// Stands in for the batch entry builder.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class l1_2 extends i2_2 {
    Object d() {
        m1_2 entry = (m1_2) F;
        return new m1_2(entry.E, entry.F, new Bundle(entry.G));
    }
}
