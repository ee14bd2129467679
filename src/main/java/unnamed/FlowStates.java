/*
 * Turns the StateFlow inside an ObservableFlow into Compose State, so the calling composable
 * recomposes on each new value; the null context takes its default.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/** compose-runtime's StateFlow.collectAsState() under the name MainActivityComposable calls. */
public final class FlowStates {
    private FlowStates() {}

    public static State collect(ObservableFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow.flow, null, composer, 0, 1);
    }
}
