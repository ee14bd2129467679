package unnamed;

/** Stand-in for the cancellation that Guava's AbstractFuture stores as its result (AbstractCancellableFuture tests for it). */
public final class CancelledState {
}
