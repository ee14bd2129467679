/*
 * Suspension frame for NestedScrollLogic.load that keeps an ElementRef, the resumed result and a
 * label. On resume it calls load(0L, this) again with itself.
 */
package unnamed;

public final class LoaderContinuation extends SuspendFrame {
    public ElementRef L$0;
    public Object result;
    public int label;
    public final NestedScrollLogic this$0;

    public LoaderContinuation(NestedScrollLogic chunkStream, SuspendFrame continuation) {
        super(continuation);
        this.this$0 = chunkStream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(0L, this);
    }
}
