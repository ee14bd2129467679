package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The book detail screen's two action slots, written from BookDetailsContentLambda: the caller's
 * composable slot (state, composer, changed) bound to the loaded state, drawn by the layouts as a
 * (composer, changed) content. Kind 0 is the primary slot, 1 the secondary; both hand on the state.
 */
public final class PlaybackAction implements Function2 {
    public final Function3 slot;
    public final BookDetailUiState.Success state;
    public final int kind;

    public PlaybackAction(Function3 slot, BookDetailUiState.Success state, int kind) {
        this.slot = slot;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The bound state goes first, to match the slot's (state, composer, changed) order. The
        // changed flags are handed on as received.
        return slot.invoke(state, (Composer) composer, changed);
    }
}
