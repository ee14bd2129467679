package unnamed;

/**
 * Continuation for collect; the sign bit marks a resume.
 */
public final class SuspendFlowCollector extends Continuation2 {
    public Object result;
    public int label;
    public final FlowOwner owner;

    public SuspendFlowCollector(FlowOwner flowOwner, Continuation2 completion) {
        super(completion);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.collect(false, this);
    }
}
