/*
 * Continuation for a suspended emit. On resumption it stores the delivered value in result, sets
 * the top bit of label and calls collector.emit(null, this) again, passing itself so that the call
 * can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendEmitContinuation extends ContinuationImpl {

    public int label;

    public final FlowCollector collector;

    public Object result;

    public SuspendEmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
