package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * compose-runtime's MutableState under the files' name: a collected flow's State (kk2.c) or a
 * remembered mutableStateOf (kk2.o). Hands on to the served state; only a mutable one is written.
 */
public final class en4 implements tr6, MutableState, NavigatorHolder {
    private final State state;

    public en4(State state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    /**
     * Only a MutableState can be written; a read-only State, such as a collected flow's, fails
     * this cast with ClassCastException.
     */
    @Override
    public void setValue(Object value) {
        ((MutableState) state).setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    /**
     * The setter half of destructuring goes through setValue, so the same cast rule holds.
     */
    @Override
    public Function1 component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
