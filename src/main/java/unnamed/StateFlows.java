package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx.coroutines' MutableStateFlow(value) under the name that PageStateHolder calls it by.
 */
public final class StateFlows {
    private StateFlows() {
    }

    /** The same, under the name that Dispatcher3 (kind 29) calls it by. */
    public static <T> MutableStateFlow<T> create(T value) {
        // create and mutableStateFlow make the same call, and each gives a new, independent flow
        // that starts at value.
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> mutableStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
