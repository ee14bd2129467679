package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The icon of the server switcher while it is shown: an up arrow (a tap hides it). */
public final class IconSet {
    private IconSet() {}

    public static ImageVector shownIcon() {
        // Nothing is cached here; each call asks material-icons for the vector.
        return KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE);
    }
}
