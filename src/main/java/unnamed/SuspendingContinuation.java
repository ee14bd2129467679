/*
 * Continuation frame for CoroutineUtils.n: invokeSuspend stores the resumed value, sets bit 31 of
 * state, and calls it again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends Continuation2 {
   public Object result;
   public int state;
    public MutableRef source;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 of state flags a resumed call; the lower bits are left unchanged.
        this.state |= 0x80000000;
        return CoroutineUtils.n(null, null, this);
    }
}
