/*
 * Wraps platform WindowInsets for a view. The only way in is d, which passes both to
 * CompatWindowInsets.wrap, and the result is kept in the final field insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat under its shrunk name, as InsetsCompatApi30 (a copy of its Impl30) calls it: d wraps platform insets. */
public final class CompatInsetsHolder {
    public final CompatWindowInsets insets;

    private CompatInsetsHolder(CompatWindowInsets insets) {
        this.insets = insets;
    }

    public static CompatInsetsHolder d(WindowInsets insets, View view) {
        return new CompatInsetsHolder(CompatWindowInsets.wrap(insets, view));
    }
}
