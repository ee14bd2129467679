package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The base of the decompiled continuations of suspend functions (Kotlin's ContinuationImpl,
 * which is internal to the standard library), under the name that the continuation shells use.
 */
public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation<Object> completion) {
        super(completion);
    }
}
