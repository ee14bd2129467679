package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat under its shrunk name, as InsetsCompatApi30 (a copy of its Impl30) calls it: d wraps platform insets. */
public final class yv7 {
    public final CompatWindowInsets insets;

    private yv7(CompatWindowInsets insets) {
        this.insets = insets;
    }

    public static yv7 d(WindowInsets insets, View view) {
        // The constructor is private, so d is the only way to make one, and each call makes a new
        // yv7.
        return new yv7(CompatWindowInsets.wrap(insets, view));
    }
}
