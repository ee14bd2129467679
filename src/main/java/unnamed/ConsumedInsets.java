/*
 * Gives the platform WindowInsets already marked as consumed, asking InsetsConstants on every
 * call.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * A shrunk class of static helpers, written from its callers: b is the platform's consumed insets
 * (InsetsCompatApi30). SuspendDispatchTask's i (still waiting) is not written here.
 */
public final class ConsumedInsets {
    private ConsumedInsets() {
    }

    public static WindowInsets b() {
        return InsetsConstants.consumed();
    }
}
