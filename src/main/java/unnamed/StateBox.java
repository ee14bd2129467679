package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/** A StateValue handing on to the compose-runtime state it wraps (reads are snapshot reads of that state). */
public final class StateBox implements StateValue {
    private final State state;

    public StateBox(State state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    /**
     * Throws ClassCastException when the wrapped state is only a State, such as a derivedStateOf
     * result.
     */
    @Override
    public void setValue(Object value) {
        ((MutableState) state).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        // Each call builds a new setter. It writes through setValue, so the same cast applies.
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
