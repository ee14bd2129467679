package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/**
 * compose-foundation's window insets holder under the files' name: `h(composer)` gives the
 * current insets, of which `g` is the status bars.
 */
public final class kd7 {
    public final br g;

    private kd7(WindowInsets statusBars) {
        this.g = new br(statusBars);
    }

    public static kd7 h(Composer composer) {
        // A new holder is built on every call; the status-bar insets are read with changed flags
        // 0.
        return new kd7(WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 0));
    }
}
