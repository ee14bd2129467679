package unnamed;

public final class FlowCollectContinuation extends Continuation2
{
    public int label;
    public Object result;
    public final SwitchFlow this$0;

    public FlowCollectContinuation(final SwitchFlow this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Setting the sign bit tells collect that it is resuming this continuation rather than
        // starting a new call.
        final int newLabel = this.label | Integer.MIN_VALUE;
        this.result = result;
        this.label = newLabel;
        return this.this$0.collect(null, this);
    }
}
