/*
 * Suspension state for MediaPlayerViewModel.reportPosition, with fields for an amount, a key and a
 * tag; resuming calls reportPosition again with 0.0 and this object.
 */
package unnamed;

public final class ProcessContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final MediaPlayerViewModel this$0;
    public double amount;
    public String key;
    public String tag;

    public ProcessContinuation(MediaPlayerViewModel mediaPlayerViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = mediaPlayerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of label unchanged, so the stored state number
        // is kept.
        this.label |= Integer.MIN_VALUE;
        return MediaPlayerViewModel.reportPosition(this.this$0, 0.0d, this);
    }
}
