/*
 * Suspension state for SourceListFetcher.fetchLabels: on resume it stores the value in result,
 * sets label's sign bit, and calls fetchLabels again with null and this continuation.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SourceListFetcher this$0;

    public ResultContinuation(SourceListFetcher sourceListFetcher, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = sourceListFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchLabels(null, this);
    }
}
