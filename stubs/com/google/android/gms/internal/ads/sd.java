// Stand-in for the ad SDK's settable future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class sd extends CompletableFuture<Object> {
    public void c(Object value) {
        complete(value);
    }

    public void d(Throwable error) {
        completeExceptionally(error);
    }
}
