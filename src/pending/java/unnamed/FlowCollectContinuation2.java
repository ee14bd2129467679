package unnamed;

/**
 * Continuation that restarts collection of the flow on each resume and always reports itself as
 * suspended.
 */
public final class FlowCollectContinuation2 extends Continuation2 {
    public final Collectable flow;
    public Object result;
    public int resumeState;

    public FlowCollectContinuation2(Collectable collectable, CoroutineContinuation continuation) {
        super(continuation);
        this.flow = collectable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags re-entry from a resumption by setting the sign bit.
        this.resumeState |= 0x80000000;
        this.flow.collect(null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
