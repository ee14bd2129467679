package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the step whose suspending dispatchResume ResumeStateMachine resumes; no file holds its body. */
public interface SuspendingStep {
    /**
     * The continuation is passed explicitly, the way Java calls a suspend function.
     */
    Object dispatchResume(Continuation continuation);
}
