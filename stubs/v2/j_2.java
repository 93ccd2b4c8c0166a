// Stands in for the work manager's settable future.
package v2;

import java.util.concurrent.CompletableFuture;

public final class j_2 extends CompletableFuture<Object> {
    public boolean k(Object value) {
        return complete(value);
    }

    public boolean l(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
