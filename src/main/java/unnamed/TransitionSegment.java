/*
 * Holds the initial and target state one transition run goes between; both are fixed at
 * construction and returned unchanged.
 */
package unnamed;

/** The states a transition runs between (compose-animation's Transition.Segment). */
public final class TransitionSegment {
    private final Object initialState;
    private final Object targetState;

    public TransitionSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public Object getInitialState() {
        return initialState;
    }

    public Object getTargetState() {
        return targetState;
    }
}
