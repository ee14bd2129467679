package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function3;

/**
 * Renamed library helpers: `L` is compose-ui's materializeModifier (a modifier made ready for a
 * layout node), `c` compose-foundation's BoxWithConstraints(modifier, contentAlignment, content),
 * `v` material-icons' Icons.Filled.Close.
 */
public final class yx7 {
    private yx7() {
    }

    public static Modifier L(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static ImageVector v() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    public static void c(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer, int changed) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, false, content, composer, 0, contentAlignment == null ? 6 : 4);
    }
}
