package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The round play/pause button's content (ComposeHelpers.transportButtons, kind 4): an icon button
 * filling the circle that calls the play/pause callback, with the pause icon while playing and
 * the play icon otherwise, in the colour on the primary colour.
 */
public final class PlayPauseContent implements Function2 {
    private final int kind;
    private final PlayerLayoutState callbacks;
    private final PlayerSurfaceState state;

    public PlayPauseContent(int kind, PlayerLayoutState callbacks, PlayerSurfaceState state) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.state = state;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The content is skipped only when the low two bits are 2 (nothing changed) and the
        // composer allows skipping. Bit 0 forces composition.
        if (composer.shouldExecute((((Integer) changedArg) & 3) != 2, ((Integer) changedArg) & 1)) {
            // The rememberLambda key must stay fixed between passes. Otherwise the icon content is
            // remembered under a new key and its state starts over.
            IconButtons.iconButton(callbacks.onPlayPause, Sizes.FILL_MAX_SIZE, true, null, null,
                    RuntimeHelpers.rememberLambda(-1195302870, new PlayPauseIconRenderer(state, 2), composer),
                    composer, 1572912, 28);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
