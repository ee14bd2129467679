/*
 * Draws the player state's playback speed as a text label, formatted by UiKit.speedText, inside a
 * composable lambda that Compose may skip.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The speed button's label (kind 1): the playback speed, as "1.25x". */
public final class SpeedLabel implements Function2 {
    private final PlayerSurfaceState state;
    private final int kind;

    public SpeedLabel(PlayerSurfaceState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips only when the low two bits of changed are 2 (nothing changed) and the composer
        // allows skipping; otherwise it draws.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Only the text is passed; the remaining arguments are left at their defaults, as the
            // mask says.
            s37.b(UiKit.speedText(state.playbackSpeed), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 0x3FFFE);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
