/*
 * Holds a clip wrapper and one shared composable lambda for the header's menu button. The lambda
 * skips when the composer reports nothing to do. Otherwise it passes the filled Menu icon, the
 * text "Libraries" and a plain Modifier to kw2.a.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renamed library helpers: `m` is compose-ui's Modifier.clip(shape); `r` the content of the
 * library header's icon button, the menu icon (the header's icon in no file: written from its
 * caller, TitledSectionHeader).
 */
public final class ClipHelpers {
    private ClipHelpers() {
    }

    public static Modifier m(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /**
     * It captures nothing, so one static instance serves every header.
     */
    public static final Function2 r = (composerArg, changedArg) -> {
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute((((Integer) changedArg) & 3) != 2, ((Integer) changedArg) & 1)) {
            kw2.a(MenuKt.getMenu(Icons.Filled.INSTANCE), "Libraries", Modifier.Companion, 0L, composer, 48, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    };
}
