/*
 * Suspension frame for emit on the held FlowCollector: on resume it saves the result, flags the
 * frame as resumed and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitterContinuation extends ContinuationImpl
{
    public final FlowCollector emitter;
    public Object result;
    public int label;
    
    public FlowEmitterContinuation(final FlowCollector emitter, final Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit is set; for example label 1 becomes Integer.MIN_VALUE | 1, keeping the
        // lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
