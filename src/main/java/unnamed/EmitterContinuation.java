/*
 * Suspension frame for emit on the held FlowCollector: on resume it stores the result, marks
 * itself resumed and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitterContinuation extends ContinuationImpl
{
    public final FlowCollector emitter;
    public Object result;
    public int label;
    
    public EmitterContinuation(final FlowCollector emitter, final Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits; for example label 2 becomes
        // Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
