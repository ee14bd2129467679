/*
 * A composable lambda that captures a label, a text style, a modifier, an index and a long. Each
 * time it is invoked, it calls CoroutineUtils.b again with those values and the supplied composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

public final class ItemAnimation implements Function2 {
    public final String label;
    public final TextStyle colors;
    public final Modifier modifier;
    public final int index;
    public final long duration;

    /**
     * The flags argument is not stored, and no method reads it.
     */
    public ItemAnimation(String label, TextStyle colors, Modifier modifier, int index, long duration, int flags) {
        this.label = label;
        this.colors = colors;
        this.modifier = modifier;
        this.index = index;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed flags are always RecomposeFlags.r(1), and changedArg is ignored.
        int changed = RecomposeFlags.r(1);
        CoroutineUtils.b(this.label, this.colors, this.modifier, this.index, this.duration, composer, changed);
        // Returns Kotlin's Unit, which a Function2 used as a composable body must return.
        return KotlinUnit.a;
    }
}
