package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx-coroutines' MutableStateFlow(value) under the name CompositionDefaultsFactory kind 4 calls. */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static MutableStateFlow of(Object value) {
        // Each call gives a new flow. Setting a value equal to the current one emits nothing.
        return StateFlowKt.MutableStateFlow(value);
    }
}
