package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that sends one command with the captured delay to the holder's stream.
 */
public final class ThrottledCommandContinuation extends SuspendLambda implements Function2 {
    public Object holder;
    public final long delay;

    public ThrottledCommandContinuation(long j, Continuation continuation) {
        super(2, continuation);
        this.delay = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThrottledCommandContinuation next = new ThrottledCommandContinuation(this.delay, continuation);
        next.holder = obj;
        return next;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThrottledCommandContinuation next = (ThrottledCommandContinuation) create((StreamHolder) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any work is done.
        Failures.throwOnFailure(obj);
        NestedScrollLogic stream = ((StreamHolder) this.holder).stream;
        // The trailing 1 is passed through as given to the stream.
        stream.send(stream.key, this.delay, 1);
        return Unit.INSTANCE;
    }
}
