package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The base of the decompiled continuations of suspend functions (Kotlin's ContinuationImpl,
 * which is internal to the standard library), under the shrunk name that the continuation shells use.
 */
public abstract class o31 extends ContinuationImpl {
    public o31(Continuation<Object> completion) {
        super(completion);
    }
}
