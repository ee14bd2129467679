package unnamed;

/**
 * One constructor per owner type: exactly one of dispatcher and owner is set, and invokeSuspend
 * resumes the call that belongs to that owner.
 */
public final class SuspendCallContinuation extends Continuation2 {

    public int label;

    public final Dispatcher3 dispatcher;

    public SpilledValue spilled;

    public Object result;

    /**
     * Locals kept across suspension points of pushPosition.
     */
    public double amount;

    public String name;
    public final ReaderViewModel owner;
    public String type;
    public String value;

    public SuspendCallContinuation(Dispatcher3 dispatcher3, Continuation2 continuation2) {
        super(continuation2);
        this.dispatcher = dispatcher3;
        this.owner = null;
    }

    public SuspendCallContinuation(ReaderViewModel readerViewModel, SuspendFrame continuation) {
        super(continuation);
        this.owner = readerViewModel;
        this.dispatcher = null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        if (this.dispatcher != null) {
            // The sign bit on label marks a resumption, so runSuspended continues from saved state.
            this.label |= Integer.MIN_VALUE;
            return this.dispatcher.runSuspended(this);
        }
        // Sign bit marks re-entry for the resumed call.
        this.label |= 0x80000000;
        return ReaderViewModel.pushPosition(this.owner, null, this);
    }
}
