/*
 * Resumption object that records the resumed value and sets the top bit of state. It then re-runs
 * SuspendHelper.execute with itself and always reports COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends Continuation2 {
    public Object result;
    public int state;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= 1 << 31;
        SuspendHelper.execute(null, null, this);
        return CoroutineMarker.COROUTINE_SUSPENDED;
    }
}
