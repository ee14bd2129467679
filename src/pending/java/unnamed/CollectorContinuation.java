package unnamed;

/**
 * Continuation for collect; the flag bit marks a resume.
 */
public final class CollectorContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final Collector owner;

    public CollectorContinuation(Collector collector, Continuation completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.collect(false, this);
    }
}
