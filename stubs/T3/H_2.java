// Stand-in for the ad SDK's request builder: g records a deque under its name.
package T3;

import com.google.android.gms.internal.ads.Kk;

import java.util.ArrayDeque;

public final class H_2 {
    public void g(Kk values, ArrayDeque deque, String name) {
        values.a.put(name, deque);
    }
}
