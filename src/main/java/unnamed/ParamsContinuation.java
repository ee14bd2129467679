/*
 * Suspension state for SuspendRecordSource.isWithinRange. It keeps the resumed value and a label,
 * and on resume it calls isWithinRange again with nulls, zeros and this object as its
 * continuation.
 */
package unnamed;

public final class ParamsContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendRecordSource this$0;

    public ParamsContinuation(SuspendRecordSource suspendRecordSource, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = suspendRecordSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isWithinRange(null, null, 0L, 0L, this);
    }
}
