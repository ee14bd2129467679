package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (DispatchLambda kind 10): the icon of a menu action, its drawable
 * resource drawn as an image (foundation's Image of painterResource). The kind (which menu made it)
 * changes nothing.
 */
public final class IconLambda implements Function2 {
    public final int kind;
    public final MenuAction action;

    public IconLambda(int kind, MenuAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageKt.Image(PainterResources_androidKt.painterResource(action.iconRes, composer, 0), action.label, null, null, null, 0.0f, null, composer, 0, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
