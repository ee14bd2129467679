package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The player screen's chapter sheet toggles, written from AudiobookPlayerLambda: kind 3 opens the sheet (its state true), 4 closes it. */
public final class StateToggleLambda implements NoArgFunction {
    public final StateHolder state;
    public final int kind;

    public StateToggleLambda(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /**
     * Sets rather than flips: kind 3 stores true and any other kind false. Throws when state is
     * not a MutableState.
     */
    @Override
    public final Object invoke() {
        ((MutableState) state).setValue(kind == 3);
        return Unit.INSTANCE;
    }
}
