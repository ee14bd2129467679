/*
 * Coroutine continuation for FlingHandler.handleFling. On resumption it stores the result, sets
 * the sign bit of label, and calls handleFling again with zero for both longs and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {

    public final FlingHandler owner;
    public Object result;
    public int label;

    public ContinuationWrapper(FlingHandler owner, Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;

        return this.owner.handleFling(
                (long) 0,
                (long) 0,
                this
        );
    }

}
