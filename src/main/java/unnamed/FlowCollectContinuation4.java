/*
 * Resumes a suspended SwitchFlow.collect call: invokeSuspend stores the resumed value in result,
 * sets the sign bit of stateBits, and re-enters collect with a null collector and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation4 extends Continuation2 {
    public final SwitchFlow source;
    public Object result;
    public int stateBits;

    public FlowCollectContinuation4(SwitchFlow switchFlow, Continuation continuation) {
        super(continuation);
        this.source = switchFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
