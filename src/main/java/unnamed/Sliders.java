package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * material3's Slider(value, onValueChange, modifier, enabled, valueRange, steps,
 * onValueChangeFinished, colors) as its callers call it: the arguments they leave to Slider's
 * defaults come as their zero values (false, null), so those take the defaults (enabled, no
 * finished callback, the theme's colours, its own interaction source).
 */
public final class Sliders {
    private Sliders() {
    }

    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled, FloatRange valueRange, int steps, Function0 onValueChangeFinished, SliderColors colors, Composer composer, int changed) {
        // Each set bit lets Slider use its default for that argument: the interaction source
        // always, enabled when false is passed, the finished callback and colours when null.
        int defaults = 256 | (enabled ? 0 : 8) | (onValueChangeFinished == null ? 64 : 0) | (colors == null ? 128 : 0);
        // Only the low bit of changed is passed on.
        SliderKt.Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, null, composer, changed & 1, defaults);
    }
}
