package unnamed;

import kotlin.jvm.functions.Function2;

/** The fold step of adding coroutine contexts (kotlin's CoroutineContext.plus): kind 27 adds each element to the context so far. */
public final class ContextFold implements Function2 {
    public final int kind;

    public ContextFold(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        // The kind is never read. Both arguments must be ContextSets, or the casts throw.
        return ContextSet.of(((ContextSet) acc).context().plus(((ContextSet) element).context()));
    }
}
