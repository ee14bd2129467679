/*
 * Wraps androidx.core Insets. NONE holds the empty insets, and fromPlatform converts platform
 * ones.
 */
package unnamed;

import androidx.core.graphics.Insets;

/** androidx.core's Insets under the name that WindowInsetsApi30 gives it. */
public final class CompatInsets {
    public static final CompatInsets NONE = new CompatInsets(Insets.NONE);

    public final Insets insets;

    /**
     * Instances come only from NONE and fromPlatform.
     */
    private CompatInsets(Insets insets) {
        this.insets = insets;
    }

    public static CompatInsets fromPlatform(android.graphics.Insets insets) {
        // Each call makes a new wrapper.
        return new CompatInsets(Insets.toCompatInsets(insets));
    }
}
