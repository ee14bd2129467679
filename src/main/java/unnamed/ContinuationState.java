/*
 * Suspension frame for FlowUtils.g: its fields keep that function's arguments and intermediate
 * values while it is suspended, and suspendState records where to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends SuspendFrame {
    public int suspendState;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public OneArgLambda owner;
    public Object fourthArg;
    public Object fifthArg;
    public Object sixthArg;
    public Object seventhArg;
    public Object eighthArg;
    public Object result;

    @Override
    public final Object invokeSuspend(Object p0result) {
        this.result = p0result;
        // The sign bit marks the frame as resumed while the low bits keep the resume point.
        // FlowUtils.g is then re-entered with null arguments and this frame as its continuation,
        // with the result already stored.
        this.suspendState |= Integer.MIN_VALUE;
        return FlowUtils.g(null, null, null, null, null, null, null, this);
    }

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }
}
