package unnamed;

import androidx.compose.runtime.State;

/** compose-runtime's State under the name its callers declare (the player screen's UI state, its sheet and menu flags). */
public interface StateHolder extends State {
}
