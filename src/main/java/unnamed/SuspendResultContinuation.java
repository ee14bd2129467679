package unnamed;

/**
 * Continuation for a suspending call on the owner; it stores the resumed result and re-enters it.
 */
public final class SuspendResultContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SharedOwner owner;

    public SuspendResultContinuation(SharedOwner sharedOwner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = sharedOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the owner's state machine that this is a resume rather than a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return SharedOwner.handleResult(this.owner, this);
    }
}
