/*
 * Suspension frame for ReaderActionFlow.handle: on resume it records the result, sets the sign bit
 * of label and calls handle again with itself.
 */
package unnamed;

public final class FlowContinuation extends ContinuationBase
{
    public final ReaderActionFlow flow;
    public Object result;
    public int label;
    
    public FlowContinuation(final ReaderActionFlow flow, final ContinuationBase continuation) {
        super(continuation);
        this.flow = flow;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.handle(null, this);
    }
}
