// Stand-in for a request builder's values, by name in order.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;

public final class Kk {
    public final LinkedHashMap<String, ArrayDeque> a = new LinkedHashMap<>();
}
