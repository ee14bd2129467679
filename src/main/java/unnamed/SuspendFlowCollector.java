/*
 * Resumption frame for FlowOwner.collect: invokeSuspend saves the result, sets the top bit of
 * label, then calls collect(false, this) again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendFlowCollector extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowOwner owner;

    public SuspendFlowCollector(FlowOwner flowOwner, Continuation completion) {
        super(completion);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.collect(false, this);
    }
}
