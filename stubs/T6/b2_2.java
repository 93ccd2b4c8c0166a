// Stands in for the RPC library's holder of shared resources: a maps each resource to its
// instance, c is the executor that releases them.
package T6;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class b2_2 {
    public final Map<a2, Object> a = new IdentityHashMap<>();
    public ScheduledExecutorService c;
}
