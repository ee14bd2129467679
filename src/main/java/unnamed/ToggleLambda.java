package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callbacks on a Boolean state: kind 6 sets it (the player's sleep-timer dialog opens),
 * kind 7 clears it (the dialog closes); the other kinds (the settings rows) flip it.
 */
public final class ToggleLambda implements Function0 {
    private final MutableState state;
    private final int kind;

    public ToggleLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds 6 and 7 set a fixed value, so repeated clicks change nothing; the others depend on
        // the current value.
        switch (kind) {
            case 6:
                state.setValue(Boolean.TRUE);
                break;
            case 7:
                state.setValue(Boolean.FALSE);
                break;
            default:
                // Null or any value other than TRUE counts as false, so a null state flips to
                // true.
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
