package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DoneKt;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.MenuKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The glyphs of the book actions (read, listen, download, done), taken from material's core icons:
 * lines of text, play, an arrow down and a check mark.
 */
public final class NerdGlyphs {
    /**
     * The menu icon's lines of text stand for reading.
     */
    public static final ImageVector readGlyph = MenuKt.getMenu(Icons.Filled.INSTANCE);
    public static final ImageVector listenGlyph = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    public static final ImageVector downloadGlyph = KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
    public static final ImageVector doneGlyph = DoneKt.getDone(Icons.Filled.INSTANCE);

    private NerdGlyphs() {
    }
}
