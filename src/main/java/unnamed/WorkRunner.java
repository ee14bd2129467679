package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the owner whose suspending run SuspendWrapperContinuation resumes; no file holds its body. */
public interface WorkRunner {
    /**
     * As with any suspending call, it may return the suspension marker instead of a result.
     */
    Object run(boolean flag, Continuation continuation);
}
