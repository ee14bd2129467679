/*
 * Suspension frame that keeps a FlowCollector, its resumed result and a label. On resume, it sets
 * the label's sign bit and calls the collector's emit with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SharedFlowCollectContinuation2 extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public SharedFlowCollectContinuation2(FlowCollector sharedFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = sharedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
