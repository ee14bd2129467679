package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The base of the decompiled continuations of suspend functions (Kotlin's ContinuationImpl,
 * which is internal to the standard library), under the name that HighlightContinuation uses.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    /**
     * The completion passes unchanged to ContinuationImpl, which resumes it once this frame's
     * result is ready.
     */
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
