/*
 * Continuation for a suspending call on c04.c. On resumption it stores the result, sets the top
 * bit of label, and calls owner.c again with 0 and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final c04 owner;

    public OwnerContinuation(c04 node, Continuation continuation) {
        super(continuation);
        this.owner = node;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int flagged = this.label | 0x80000000;
        this.label = flagged;
        return this.owner.c(0, this);
    }
}
