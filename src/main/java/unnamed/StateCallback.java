package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click callbacks of ComposeLambdaDispatcher kinds 7 and 8 (kinds 9 and 12 here): each flips
 * the boolean state it is given, as a click on the row beside it does.
 */
public final class StateCallback implements Function0<Unit> {
    public final MutableState state;
    public final int kind;

    public StateCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Reads and then writes the state. A null or non-Boolean value throws. kind does not
        // change what happens.
        this.state.setValue(!((Boolean) this.state.getValue()));
        return Unit.INSTANCE;
    }
}
