package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/** androidx.core's WindowInsetsCompat under the name that WindowInsetsApi30 (a copy of its Impl30) gives it. */
public final class CompatWindowInsets {
    public final WindowInsetsCompat insets;

    private CompatWindowInsets(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** Wraps platform insets, attached to the view's root insets when a view is given (WindowInsetsCompat.toWindowInsetsCompat). */
    public static CompatWindowInsets wrap(WindowInsets insets, View view) {
        // view may be null. Root insets are taken only from an attached view.
        return new CompatWindowInsets(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }
}
