package unnamed;

import java.util.concurrent.Future;

/**
 * Stand-in for the state holder of Guava's AbstractFuture (AbstractCancellableFuture extends it):
 * a Future whose result slot holds the value, a failure or a cancellation.
 */
public abstract class FutureHolder implements Future {
    public volatile Object result;
}
