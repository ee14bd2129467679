package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

/**
 * Continuation that restarts collection of the flow on each resume and reports the result of that
 * collection.
 */
public final class FlowCollectContinuation2 extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int resumeState;

    public FlowCollectContinuation2(Flow collectable, Continuation continuation) {
        super(continuation);
        this.flow = collectable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags re-entry from a resumption by setting the sign bit.
        this.resumeState |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
