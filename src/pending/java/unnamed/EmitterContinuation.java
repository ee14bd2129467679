package unnamed;

public final class EmitterContinuation extends ContinuationBase
{
    public final EventEmitter emitter;
    public Object result;
    public int label;
    
    public EmitterContinuation(final EventEmitter emitter, final ContinuationRef continuation) {
        this.emitter = emitter;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumed call so emit continues from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
