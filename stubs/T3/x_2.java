// Stand-in for the ad SDK's registry: a the keys it holds, guarded by d.
package T3;

import java.util.HashSet;
import java.util.Set;

public final class x_2 {
    public final Object d = new Object();
    public final Set<String> a = new HashSet<>();

    // the keys are held here: nothing to refresh
    public void h() {
    }
}
