package unnamed;

import java.util.concurrent.Future;

/**
 * Stand-in for the state holder of Guava's AbstractFuture (AbstractCancellableFuture extends it):
 * a Future whose result slot holds the value, a failure or a cancellation.
 */
public abstract class FutureHolder implements Future {
    /**
     * Volatile, so a slot written by the completing thread is seen by readers on other threads
     * without a lock.
     */
    public volatile Object result;

    /** The completer's state as WorkStartTask kind 19 reads it: a CancelledState once cancelled. */
    public volatile Object state;

    /** Completes with a value; false when already complete. */
    public abstract boolean set(Object value);

    /** Completes with a failure; false when already complete. */
    public abstract boolean setException(Throwable failure);

    /** Completes with a task's result (the same as set). */
    public abstract boolean setResult(Object value);
}
