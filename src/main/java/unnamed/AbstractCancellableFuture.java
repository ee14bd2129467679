/*
 * Reports cancellation when the inherited result holds a CancelledState marker.
 */
package unnamed;

public abstract class AbstractCancellableFuture extends FutureHolder implements Cancellable {
    @Override
    public final boolean isCancelled() {
        return this.result instanceof CancelledState;
    }
}
