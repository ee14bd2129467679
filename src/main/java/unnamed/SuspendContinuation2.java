package unnamed;

/**
 * Continuation that stores the resumed result and hands control back to its owner.
 */
public final class SuspendContinuation2 extends SuspendFrame {
    public Object result;
    public final ContinuationOwner owner;
    public int label;

    public SuspendContinuation2(final ContinuationOwner owner, final SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // the sign bit tells the owner that this call resumes a suspension
        this.label |= Integer.MIN_VALUE;
        return ContinuationOwner.resume(this.owner, this);
    }
}
