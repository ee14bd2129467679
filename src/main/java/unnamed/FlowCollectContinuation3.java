/*
 * Holds the suspended state for IndexedFlow.collect: on resume it stores the value, sets the sign
 * bit of label, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation3 extends Continuation2 {
    public Object value;
    public int label;
    public final IndexedFlow flow;

    public FlowCollectContinuation3(IndexedFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
