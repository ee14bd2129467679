/*
 * Suspend predicate that tells whether an integer is above zero. invoke copies the argument into a
 * fresh instance through create and runs invokeSuspend at once. That rethrows a failed result and
 * otherwise returns count > 0, e.g. 0 gives false and 3 gives true, so it never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PositiveCountPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;

    public PositiveCountPredicate(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PositiveCountPredicate predicate = new PositiveCountPredicate(2, completion);
        // Each call gets its own instance, so count is never shared between calls.
        predicate.count = ((Number) value).intValue();
        return predicate;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int intValue = ((Number) value).intValue();
        Continuation continuation = (Continuation) completion;
        return ((PositiveCountPredicate) this.create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int count = this.count;
        ResultKt.throwOnFailure(result);
        return count > 0;
    }
}
