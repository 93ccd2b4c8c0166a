// Stands in for the client's bundle receiver (the caller's).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface L_2 {
    void a(Bundle bundle);
}
