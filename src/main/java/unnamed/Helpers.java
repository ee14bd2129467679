package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3's TextButton under the name its callers give it. Its callers leave shape, colors,
 * elevation, border, padding and interaction source to their defaults (the $default bits say so),
 * and pass three placeholders where the first commit's copy kept them.
 */
public final class Helpers {
    private Helpers() {}

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object first, Object second, Object third, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, null, content, composer, changed, defaults);
    }
}
