package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The change callback of a switch (ComposeLambdaDispatcher kind 6, kind 13 here): toggles the
 * boolean state it is given.
 */
public final class StateToggleAction implements Function1<Object, Unit> {
    public final MutableState state;
    public final int kind;

    public StateToggleAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object checked) {
        // The switch's checked argument is ignored, and the new value is the opposite of the
        // stored one.
        this.state.setValue(!((Boolean) this.state.getValue()));
        return Unit.INSTANCE;
    }
}
