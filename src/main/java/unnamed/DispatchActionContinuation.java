/*
 * Resumption frame for ReaderActionFlow.dispatchAction: invokeSuspend stores the result, sets
 * label's top bit and re-enters dispatchAction with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DispatchActionContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ReaderActionFlow owner;

    public DispatchActionContinuation(ReaderActionFlow readerActions, Continuation completion) {
        super(completion);
        this.owner = readerActions;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.dispatchAction(null, null, this);
    }
}
