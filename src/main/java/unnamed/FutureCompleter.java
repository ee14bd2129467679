/*
 * Wraps a SettableFuture that does all the completing, waiting and listener work, and copies two
 * outcomes into FutureHolder's slots: a value whose set wins goes into result, and a successful
 * cancel puts one CancelledState into both state and result. Queries, get and addListener go
 * straight to the delegate.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed from outside (Guava's SettableFuture, handed on to it), with its result and
 * cancellation kept in FutureHolder's slots.
 */
public final class FutureCompleter extends FutureHolder implements ListenableFuture {
    private final SettableFuture delegate = SettableFuture.create();

    @Override
    public boolean set(Object value) {
        // Only the call that completes the delegate writes result: set("a") returns true and
        // stores "a", then set("b") returns false and result stays "a".
        boolean done = delegate.set(value);
        if (done) {
            result = value;
        }
        return done;
    }

    @Override
    public boolean setException(Throwable failure) {
        // A failure completes only the delegate; result is left as it was.
        return delegate.setException(failure);
    }

    @Override
    public boolean setResult(Object value) {
        return set(value);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled) {
            // Both slots hold the same CancelledState, so readers of either one see the
            // cancellation.
            state = new CancelledState();
            result = state;
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }
}
