/*
 * Wraps a Function1 as a coroutine JobNode that passes the job's Throwable to the callback;
 * getOnCancelling returns false, so it asks for the final notification, not the cancelling one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.JobNode;

public final class CancellationCallback extends JobNode {
    public final Function1 callback;

    public CancellationCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        this.callback.invoke(th);
    }
}
