/*
 * A composable lambda that draws one icon, picked by kind. Kind 0 draws the interval icon for
 * owner's rewindIntervalSeconds with false, kind 1 draws it for skipIntervalSeconds with true, and
 * any other kind draws a play or pause icon tinted with the theme's onPrimary color. Each branch
 * follows Compose's skip protocol on the changed flags.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayPauseIconRenderer implements Function2 {
    public final int kind;
    public final PlayerSurfaceState owner;

    public PlayPauseIconRenderer(PlayerSurfaceState playerSurfaceState, int i) {
        this.kind = i;
        this.owner = playerSurfaceState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PlayerSurfaceState playerSurfaceState = this.owner;
        if (i != 0) {
            if (i != 1) {
                boolean isPlaying = playerSurfaceState.isPlaying;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Compose skip check: when the low two bits of changed are 2, the inputs are
                // unchanged, and if the composer can skip, the group is skipped rather than
                // redrawn.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reads isPlaying once per call: while playing it shows the ip4.i() icon
                    // labeled "Pause", otherwise PlayIcons.playIcon() labeled "Play".
                    kw2.a(isPlaying ? ip4.i() : PlayIcons.playIcon(), isPlaying ? "Pause" : "Play", cl6.j(Modifier.Companion, 32.0f), ColorRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 384, 0);
                } else {
                    // Skipping must still close the group so the composer's slot table stays
                    // aligned.
                    composer.skipToGroupEnd();
                }
            } else {
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // The same renderer as the kind 0 branch, given the skip interval and true
                    // where that branch passes the rewind interval and false.
                    Nodes.renderIcon(playerSurfaceState.skipIntervalSeconds, 432, composer2, true);
                } else {
                    composer2.skipToGroupEnd();
                }
            }
        } else {
            Composer composer3 = (Composer) composerArg;
            int changed3 = (Integer) changedArg;
            if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                Nodes.renderIcon(playerSurfaceState.rewindIntervalSeconds, 432, composer3, false);
            } else {
                composer3.skipToGroupEnd();
            }
        }
        // Every branch returns Unit.
        return unit;
    }
}
