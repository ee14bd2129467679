package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * The player screen's skip icons, written from their caller (PlayPauseIconRenderer kinds 0 and 1)
 * in the compiled-composable form that it calls: renderIcon(seconds, changed, composer, forward)
 * draws the circular arrow (Icon, kw2) with the number of seconds (Text, s37) over its centre; the
 * icon button around it centres both. update is the shared callback of the Animator state
 * (ValueMapper case 3): it recomputes an Animator's total duration.
 */
public final class Nodes {
    private Nodes() {}

    /**
     * One ValueMapper of kind 3 that every Animator shares.
     */
    public static final Function1 update = new ValueMapper(3);

    public static void renderIcon(int seconds, int changed, Composer composer, boolean forward) {
        // For example "Skip forward 30 seconds" or "Rewind 10 seconds".
        String description = forward ? "Skip forward " + seconds + " seconds" : "Rewind " + seconds + " seconds";
        // The tint is the content colour (defaults bit 8), as the icon button gives it.
        kw2.a(forward ? PlayIcons.getForwardIcon() : PlayIcons.getRewindIcon(), description, cl6.j(Modifier.Companion, 32f), 0L, composer, 0, 8);
        // Only the text and its style are given (defaults bits 1 to 16).
        s37.b(String.valueOf(seconds), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, PlayIcons.secondsStyle, composer, 0, 0, 0x1FFFE);
    }

    /** compose-runtime's Updater.set: hands value to the node's setter when it is new. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter.block, composer, value);
    }

    /** Hands the composer's compound key hash to a node that is being inserted or whose hash changed. */
    public static void applyHash(Composer composer, KeyHashSetter setter) {
        NodeUpdater.apply(composer, setter.setter);
    }
}
