package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers. DispatchLambda kind 10: the icon of a menu action, its drawable
 * resource drawn as an image (foundation's Image of painterResource); the kind (which menu made
 * it) changes nothing. ComposeHelpers.transportButtons: kind 13 the player's previous-chapter icon,
 * kind 14 its next-chapter icon (material-icons' SkipPrevious and SkipNext at 32 dp, in the content
 * colour).
 */
public final class IconLambda implements Function2 {
    public final int kind;
    public final MenuAction action;

    public IconLambda(int kind, MenuAction action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * The marker only selects this constructor. With no action, the icon comes from kind alone.
     */
    public IconLambda(int kind, byte marker) {
        this.kind = kind;
        this.action = null;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // An action wins over kind, so even kind 13 with an action draws the action's
            // drawable.
            if (action != null) {
                // 124 (4+8+16+32+64) leaves the modifier, alignment, contentScale, alpha and
                // colorFilter to their defaults.
                ImageKt.Image(PainterResources_androidKt.painterResource(action.iconRes, composer, 0), action.label, null, null, null, 0.0f, null, composer, 0, 124);
            } else if (kind == 13) {
                // 8 keeps only the tint at its default; the modifier is given, sizing the icon to
                // 32 dp.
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
