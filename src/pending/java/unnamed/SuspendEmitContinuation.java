package unnamed;

public final class SuspendEmitContinuation extends Continuation2 {

    public int label;

    public final EmittingCollector collector;

    public Object result;

    public SuspendEmitContinuation(EmittingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resumption, so emit continues from saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
