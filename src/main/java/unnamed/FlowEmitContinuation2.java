/*
 * Continuation used when emitting null into a FlowCollector: on resume it stores the result, sets
 * the top bit of label, and calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public final FlowCollector flow;
    public int label;
    public Object result;

    public FlowEmitContinuation2(FlowCollector eventEmitter, Continuation continuation) {
        super(continuation);
        this.flow = eventEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
