/*
 * Gives the status-bar window insets of the current composition, wrapped in the br held by g.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/**
 * compose-foundation's window insets holder under the files' name: `h(composer)` gives the
 * current insets, of which `g` is the status bars.
 */
public final class StatusBarInsets {
    public final br g;

    private StatusBarInsets(WindowInsets statusBars) {
        this.g = new br(statusBars);
    }

    public static StatusBarInsets h(Composer composer) {
        // A new holder is made on each call, read from the insets the composition currently
        // provides.
        return new StatusBarInsets(WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 0));
    }
}
