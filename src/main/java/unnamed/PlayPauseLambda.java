/*
 * A composable content lambda that takes a composer and the changed bits, and draws one icon
 * picked by the captured isPlaying flag, with the content description "Pause" or "Play" to match.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The readaloud bar's play/pause button content: the pause icon while playing, the play icon otherwise. */
public final class PlayPauseLambda implements Function2 {
    public final boolean isPlaying;

    public PlayPauseLambda(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // (changed & 3) != 2 holds unless the caller marks this content unchanged; shouldExecute
        // weighs that and bit 0 to choose between drawing the icon and skipping the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            kw2.a(this.isPlaying ? ip4.i() : PlayIcons.playIcon(), this.isPlaying ? "Pause" : "Play", null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
