package unnamed;

/** Stand-in for the state that ResumeStateMachine keeps across suspensions; no file reads a member of it. */
public interface StepState {
}
