/*
 * Continuation frame for a call to SuspendCalls.invokeTimed: on resume, invokeSuspend saves the
 * result, sets the top bit of label, and calls invokeTimed again with null, 0 and null, passing
 * itself as the continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class FlowCollectState extends Continuation2 {
    public Callback1 block;
    public AwaitPointerEventScope stateA;
    public ScrollAxis config;
    public AwaitPointerEventScope stateB;
    public Ref.LongRef sink;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return SuspendCalls.invokeTimed(null, 0L, null, this);
    }

    public FlowCollectState(Continuation continuation) {
        super(continuation);
    }
}
