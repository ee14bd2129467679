/*
 * Holds one Compose Painter in a final field, so the reference never changes after construction.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

/** Compose's Painter under the shrunk name that DrawableTarget holds a drawable's painter as. */
public final class PlaceholderPainter {
    public final Painter painter;

    public PlaceholderPainter(Painter painter) {
        this.painter = painter;
    }
}
