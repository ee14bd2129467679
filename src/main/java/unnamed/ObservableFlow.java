package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The activity's theme flow under the name MainActivityComposable gives it: a holder of the
 * StateFlow that MainActivity starts in onCreate, read by FlowStates.collect.
 */
public final class ObservableFlow {
    /**
     * The same StateFlow is held, so its value is only read through it and is never set here.
     */
    public final StateFlow flow;

    public ObservableFlow(StateFlow flow) {
        this.flow = flow;
    }
}
