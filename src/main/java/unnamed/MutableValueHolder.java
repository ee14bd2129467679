package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Compose's MutableState under the name that PageLoadedListener gives it (Java can alias no type):
 * getValue and setValue hand on to the state.
 */
public final class MutableValueHolder {
    /**
     * Reads through getValue are snapshot reads, so a composable calling it recomposes on change.
     */
    public final MutableState state;

    public MutableValueHolder(MutableState state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
