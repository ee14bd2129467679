/*
 * Holds one shared font family constant, read once when the class loads.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** compose-ui-text's FontFamily values under the files' name: `q` Monospace. */
public final class FontFamilies {
    private FontFamilies() {
    }

    public static final FontFamily q = FontFamily.Companion.getMonospace();
}
