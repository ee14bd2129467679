package unnamed;

/**
 * Rethrows if the resumed value is a failure; otherwise returns it unchanged.
 */
public final class SuspendBodyStep extends ContinuationBase {
    @Override
    public final Object invokeSuspend(final Object o) {
        Failures.throwOnFailure(o);
        final Object result = o;
        return result;
    }

    public SuspendBodyStep(final Continuation continuation, final CoroutineScopeContext context) {
        super(continuation, context);
    }
}
