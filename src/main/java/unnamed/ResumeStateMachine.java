/*
 * Continuation frame for a SuspendingStep. On resume it saves the incoming value in data, sets
 * label's top bit to mark re-entry, and hands itself back to dispatchResume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeStateMachine extends ContinuationImpl {
    public StepState state;
    public Object data;
    public int label;
    public final SuspendingStep owner;

    public ResumeStateMachine(SuspendingStep step, Continuation continuation) {
        super(continuation);
        this.owner = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchResume(this);
    }
}
