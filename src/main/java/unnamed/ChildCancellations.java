package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

/**
 * Makes kotlinx.coroutines' ChildCancelledException, the cause with which a latest-value flow
 * cancels the previous value's block (internal to the library, so Kotlin cannot name it).
 */
public final class ChildCancellations {
    private ChildCancellations() {
    }

    public static CancellationException create() {
        // A new exception on every call; being a CancellationException, coroutines treat it as
        // cancellation, not as a failure.
        return new ChildCancelledException();
    }
}
