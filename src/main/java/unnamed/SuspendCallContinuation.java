package unnamed;

public final class SuspendCallContinuation extends Continuation2 {

    public int label;

    public final Dispatcher3 dispatcher;

    public SpilledValue spilled;

    public Object result;

    public SuspendCallContinuation(Dispatcher3 dispatcher3, Continuation2 continuation2) {
        super(continuation2);
        this.dispatcher = dispatcher3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption, so runSuspended continues from saved state.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.runSuspended(this);
    }
}
