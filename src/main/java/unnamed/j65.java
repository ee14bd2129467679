package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

/** Compose's Painter under the shrunk name that DrawableTarget holds a drawable's painter as. */
public final class j65 {
    public final Painter painter;

    /**
     * Holds the painter it is given; a null is kept as null.
     */
    public j65(Painter painter) {
        this.painter = painter;
    }
}
