/*
 * Suspension frame for HighlightPreferences.setHighlightColor: on resume it records the result,
 * sets the sign bit of label and calls setHighlightColor again with itself.
 */
package unnamed;

public final class HighlightContinuation extends ContinuationBase
{
    public final HighlightPreferences collector;
    public Object result;
    public int label;
    
    public HighlightContinuation(final HighlightPreferences collector, final ContinuationBase continuation) {
        super(continuation);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.setHighlightColor(null, this);
    }
}
