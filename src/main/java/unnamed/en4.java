package unnamed;

import androidx.compose.runtime.State;

/** A collected flow's State under the files' name: hands on to the served State. */
public final class en4 implements tr6 {
    private final State state;

    public en4(State state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
