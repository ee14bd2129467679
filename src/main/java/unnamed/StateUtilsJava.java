package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/** compose-runtime's rememberUpdatedState as a StateHolder, for StateUtils.rememberUpdated (Kotlin cannot call the composable from outside a composable). */
final class StateUtilsJava {
    private StateUtilsJava() {
    }

    static StateHolder rememberUpdated(Object value, Composer composer) {
        State state = SnapshotStateKt.rememberUpdatedState(value, composer, 0);
        // Returns a view that reads the remembered state on each call, so readers see later
        // updates.
        return state::getValue;
    }
}
