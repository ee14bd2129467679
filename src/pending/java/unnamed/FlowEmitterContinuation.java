package unnamed;

public final class FlowEmitterContinuation extends ContinuationBase
{
    public final FlowEmitter emitter;
    public Object result;
    public int label;
    
    public FlowEmitterContinuation(final FlowEmitter emitter, final ContinuationRef continuation) {
        this.emitter = emitter;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags a resumed call before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
