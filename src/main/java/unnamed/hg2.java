package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** compose-ui-text's FontFamily values under the files' name: `q` Monospace. */
public final class hg2 {
    private hg2() {
    }

    /**
     * Read once, at class initialization: every caller gets the same FontFamily.
     */
    public static final FontFamily q = FontFamily.Companion.getMonospace();
}
