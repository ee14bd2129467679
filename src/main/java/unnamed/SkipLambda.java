package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The readaloud bar's rewind (direction 0) and forward (direction 1) button content: the circular
 * arrow with the number of seconds, as the player draws it (Nodes.renderIcon). The colour is the
 * bar's; the icon takes the content colour that the icon button gives it.
 */
public final class SkipLambda implements Function2 {
    public final long color;
    public final int seconds;
    public final int direction;

    public SkipLambda(long color, int seconds, int direction) {
        this.color = color;
        this.seconds = seconds;
        this.direction = direction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs when an argument may have changed (the low two bits are not 2) or the call is
        // forced; otherwise the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Direction 1 (forward) sets the mirrored flag of the icon.
            Nodes.renderIcon(this.seconds, 432, composer, this.direction == 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
