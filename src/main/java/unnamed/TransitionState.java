package unnamed;

/**
 * Stands in for compose-animation's TransitionState (the states a transition runs between), which
 * Java cannot extend: its current and target state.
 */
public abstract class TransitionState {
    public abstract Object getCurrentState();

    public abstract Object getTargetState();

    /** The transition has reached [state]. */
    public abstract void settle(Object state);

    /** getCurrentState under the name LazyStateCache reads. */
    public Object currentValue() {
        // Delegates, so subclasses implement getCurrentState only.
        return getCurrentState();
    }
}
