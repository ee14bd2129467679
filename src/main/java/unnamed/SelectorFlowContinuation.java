/*
 * Suspension frame for SelectorFlow.emit: on resume it records the result, sets the sign bit of
 * label and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SelectorFlowContinuation extends ContinuationBase
{
    public final SelectorFlow emitter;
    public Object result;
    public int label;
    
    public SelectorFlowContinuation(final SelectorFlow emitter, final Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
