/*
 * Thin forwarders: background passes to ModifierShapes.background and ListItem to ListRows.row,
 * each handing on every argument unchanged.
 */
package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/** foundation's Modifier.background(color, shape) and material3's ListItem (ListRows.row) under the names ReadaloudUtils calls. */
public final class MaterialParts {
    private MaterialParts() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierShapes.background(modifier, color, shape);
    }

    /**
     * The two trailing ints go through untouched. Their bit layouts must therefore match the
     * parameter order that ListRows.row expects, or arguments would be marked as changed or
     * defaulted wrongly.
     */
    public static void ListItem(Function2 headline, Modifier modifier, Function2 overline, Function2 supporting, Function2 trailing,
            ListItemColors colors, Composer composer, int changed, int defaults) {
        ListRows.row(headline, modifier, overline, supporting, trailing, colors, composer, changed, defaults);
    }
}
