package unnamed;

/**
 * Continuation for collect; setting the high bit marks a resume.
 */
public final class FlowCollectContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final Dispatcher flow;

    public FlowCollectContinuation(Dispatcher dispatcher, Continuation completion) {
        super(completion);
        this.flow = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return flow.collect(null, this);
    }
}
