package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * compose-runtime's mutableStateOf as a StateHolder, in no file: the player screen's drag offset and
 * its chapter sheet and menu flags (AudiobookPlayerLambda reads them, its toggles write them).
 */
public final class MutableStateHolder implements StateHolder, MutableState {
    private final MutableState state;

    public MutableStateHolder(Object initial) {
        // Structural equality: writing a value equal to the current one does not invalidate
        // readers.
        this.state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1 component2() {
        // The setter half of destructuring; each call gives a new lambda that writes this same
        // state.
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }
}
