package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon buttons' content: kind 13 the player's previous-chapter icon, kind 14 its next-chapter
 * icon (material-icons' SkipPrevious and SkipNext at 32 dp, in the content colour).
 */
public final class IconLambda implements Function2 {
    private final int kind;

    public IconLambda(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (kind == 13) {
                kw2.a(PlayerIcons.previous(), "Previous chapter", cl6.j(Modifier.Companion, 32.0f), 0L, composer, 0, 8);
            } else {
                kw2.a(PlayerIcons.next(), "Next chapter", cl6.j(Modifier.Companion, 32.0f), 0L, composer, 0, 8);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
