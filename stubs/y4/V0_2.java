// Stands in for the client's upload batch callback: sets the reference to the uploads, wakes its waiters.
package y4;

import java.util.concurrent.atomic.AtomicReference;

public class V0_2 implements M_2 {
    final AtomicReference F;

    public V0_2(b1 client, AtomicReference reference) {
        F = reference;
    }

    public void z3(s1_2 response) {
        synchronized (F) {
            F.set(response.E);
            F.notifyAll();
        }
    }
}
