package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the node whose suspending c OwnerContinuation resumes; no file holds its body. */
public interface c04 {
    /**
     * Suspending: may return COROUTINE_SUSPENDED and resume the continuation later.
     */
    Object c(int arg, Continuation continuation);
}
