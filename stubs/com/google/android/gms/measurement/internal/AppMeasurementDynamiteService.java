// Stands in for the measurement service a client binds to: E its scion.
package com.google.android.gms.measurement.internal;

import y4.k0_2;

public class AppMeasurementDynamiteService {
    public final k0_2 E;

    public AppMeasurementDynamiteService(k0_2 scion) {
        E = scion;
    }
}
