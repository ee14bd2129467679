package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renamed material3 composable (SegmentedButtonKt.SegmentedButton of a single-choice row) in the
 * form its callers call it: modifier, enabled, colors, border, interactionSource and icon are the
 * served composable's defaults (the callers pass null and false in their places).
 */
public final class SegmentedButtons {
    private SegmentedButtons() {
    }

    /**
     * Because the mask marks modifier, enabled, colors, border, interactionSource and icon as
     * defaulted, the values passed for them are ignored. Only scope, selected, onClick, shape and
     * label take effect.
     */
    public static void segmentedButton(SingleChoiceSegmentedButtonRowScope scope, boolean selected, Function0 onClick, Shape shape, Modifier modifier, boolean enabled, SegmentedButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, Function2 icon, Function2 label, Composer composer, int changed) {
        // Default bits: modifier (3), enabled (4), colors (5), border (6), interactionSource (7)
        // and icon (8) of the ten value parameters.
        SegmentedButtonKt.SegmentedButton(scope, selected, onClick, shape, modifier, enabled, colors, border, interactionSource, icon, label, composer, changed, 0, 0x1F8);
    }
}
