package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stand-in written from its caller (SwitchLambda case 21): a value that observers follow (handing on to a MutableStateFlow). */
public final class ObservableState implements NavigatorHolder {
    /**
     * Starts at null, so a reader that comes before the first setValue sees null.
     */
    public final MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(null);

    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        // A StateFlow ignores a value equal to its current one, so observers are not told twice.
        flow.setValue(value);
    }
}
