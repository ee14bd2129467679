package unnamed;

public final class CollectContinuation extends Continuation2 {
    public Object result;
    public int state;
    public FlowSink flow;
    public Throwable error;
    public int index;
    public int count;
    public long total;
    public final Dispatcher dispatcher;

    public CollectContinuation(Dispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks a resume; the dispatcher continues collecting from the saved fields.
        this.state |= 1 << 31;
        return this.dispatcher.collect(null, this);
    }
}
