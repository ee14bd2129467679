/*
 * Continuation for ResumableSource.awaitNext. On resume it stores the result, sets label's top bit
 * to flag re-entry and calls awaitNext again. A suspended marker passes through, and any other
 * result is wrapped in NullableUtils.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ResumableSource owner;

    public ResumeContinuation(ResumableSource dest, Continuation2 continuation) {
        super(continuation);
        this.owner = dest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object resumed = ResumableSource.awaitNext(this.owner, this);
        if (resumed == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resumed;
        }
        return new NullableUtils(resumed);
    }
}
