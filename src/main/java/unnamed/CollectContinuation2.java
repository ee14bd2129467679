/*
 * Resumption frame for the collector's suspending emit. On resume it stores the result, sets the
 * label's sign bit and calls emit again with itself, so emit can continue from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation2 extends Continuation2 {
    public Object carried;
    public Object result;
    public int label;
    public final PageFinder collector;

    public CollectContinuation2(PageFinder pageFinder, Continuation continuation) {
        super(continuation);
        this.collector = pageFinder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
