/*
 * Continuation that resumes collectFlow. It stores the resumed result and re-enters collectFlow
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCollectorContinuation extends Continuation2 {
    public FlowReceiver collector;
    public int label;
    public Object result;
    public MutableRef sourceFlow;

    public SuspendingCollectorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks a resumption while the low bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.collectFlow(null, this);
    }
}
