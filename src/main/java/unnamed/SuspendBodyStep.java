/*
 * Continuation step whose body rethrows a failed result and otherwise returns the incoming value
 * unchanged, so resuming it just passes a value or an exception through.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendBodyStep extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final Object result = o;
        return result;
    }

    public SuspendBodyStep(final Continuation continuation, final CoroutineContext context) {
        super(continuation, context);
    }
}
