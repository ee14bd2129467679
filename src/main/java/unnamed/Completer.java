package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** Stand-in written from its caller (SwitchLambda case 7): completes a waiting CompletableDeferred (handing on to kotlinx.coroutines). */
public final class Completer {
    /**
     * Created without a parent job, so cancelling the caller's scope does not cancel it.
     */
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    public boolean complete(Object value) {
        // Returns false when already completed, so the first value wins.
        return deferred.complete(value);
    }
}
