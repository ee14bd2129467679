package unnamed;

public final class FlowEmitContinuation2 extends Continuation2 {
    public final EventEmitter flow;
    public int label;
    public Object result;

    public FlowEmitContinuation2(EventEmitter eventEmitter, Continuation continuation) {
        super(continuation);
        this.flow = eventEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so emit continues at its saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
