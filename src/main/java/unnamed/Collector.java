package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the owner whose suspending collect CollectorContinuation resumes; no file holds its body. */
public interface Collector {
    /**
     * Returns COROUTINE_SUSPENDED when it suspends; the result then arrives through continuation.
     */
    Object collect(boolean flag, Continuation continuation);
}
