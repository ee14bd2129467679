package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the owner whose suspending collect SuspendFlowCollector resumes; no file holds its body. */
public interface FlowOwner {
    /**
     * Returns either the result or the suspension marker, following Kotlin's form for suspending
     * calls.
     */
    Object collect(boolean flag, Continuation continuation);
}
