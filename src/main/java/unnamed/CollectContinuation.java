/*
 * Resumption object for a suspended collect. invokeSuspend stores the resumed value and sets the
 * top bit of state, then re-enters collect on the held Flow, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public FlowCollector flow;
    public Throwable error;
    public int index;
    public int count;
    public long total;
    public final Flow dispatcher;

    public CollectContinuation(Flow dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing in bit 31 makes state negative and leaves its lower bits intact.
        this.state |= 1 << 31;
        return this.dispatcher.collect(null, this);
    }
}
