package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The player screen's menu button, written from AudiobookPlayerLambda (kind 1): opens the menu
 * (its state true) once the book has loaded; the player and UI state are the ones the menu acts on.
 */
public final class PlayerMenuLambda implements NoArgFunction {
    public final MediaPlayerViewModel player;
    public final StateHolder uiState;
    public final StateHolder menuState;
    public final int kind;

    public PlayerMenuLambda(MediaPlayerViewModel player, StateHolder uiState, StateHolder menuState, int kind) {
        this.player = player;
        this.uiState = uiState;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // While the state reports loading, a tap does nothing. uiState must hold an
        // AudiobookPlayerState, or the cast throws ClassCastException.
        if (!((AudiobookPlayerState) uiState.getValue()).loading) {
            ((MutableState) menuState).setValue(true);
        }
        return Unit.INSTANCE;
    }
}
