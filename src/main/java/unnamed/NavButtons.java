/*
 * Wraps material3's Button for Java callers, exposing only onClick, modifier, enabled and content,
 * and passing the Composer and both masks straight through.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3's Button(onClick, modifier, enabled, content) with the served defaults for the rest. */
public final class NavButtons {
    private NavButtons() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Function3 content,
            Composer composer, int changed, int defaults) {
        // The nulls for shape, colours, elevation, border, padding and interaction source are
        // replaced by Button's own defaults only where the defaults mask marks those parameters as
        // defaulted, so callers must set those bits.
        ButtonKt.Button(onClick, modifier, enabled, (Shape) null, (ButtonColors) null, (ButtonElevation) null,
                (BorderStroke) null, (PaddingValues) null, (MutableInteractionSource) null, content, composer, changed,
                defaults);
    }
}
