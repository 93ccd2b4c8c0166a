// Stands in for the client's trigger URI callback: sets the reference to the URIs, wakes its waiters.
package y4;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class U0_2 {
    final AtomicReference F;

    public U0_2(b1 client, AtomicReference reference) {
        F = reference;
    }

    public void a(List uris) {
        synchronized (F) {
            F.set(uris);
            F.notifyAll();
        }
    }
}
