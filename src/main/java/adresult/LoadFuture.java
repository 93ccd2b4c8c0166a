package adresult;

import java.util.concurrent.CompletableFuture;

/** The result of a load (null when it failed). */
public final class LoadFuture extends CompletableFuture<Object> {
}
