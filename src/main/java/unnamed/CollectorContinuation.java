/*
 * Resumption frame for Collector.collect: invokeSuspend saves the result, sets the top bit of
 * label, then calls collect(false, this) again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Collector owner;

    public CollectorContinuation(Collector collector, Continuation completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.collect(false, this);
    }
}
