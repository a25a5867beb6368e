package r4;

import java.util.concurrent.CompletableFuture;

/** Stands in for the ads SDK's settable future: c() completes it. */
public final class u_2 extends CompletableFuture<Object> {
    public void c(Object value) { complete(value); }
}
