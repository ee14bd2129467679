package unnamed;

import androidx.compose.runtime.State;

/** Stand-in written from its caller (SwitchLambda's default case): a state read at draw time (handing on to Compose's State). */
public final class ReadingState {
    public final State state;

    public ReadingState(State state) {
        this.state = state;
    }

    public Object get() {
        return state.getValue();
    }
}
