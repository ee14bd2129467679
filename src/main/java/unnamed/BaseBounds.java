package unnamed;

import androidx.compose.ui.geometry.Rect;

/**
 * Stand-in: the base of Compose's outlines (androidx.compose.ui.graphics.Outline, sealed, so no file
 * can extend it) under the name BoundsHolder extends: an outline gives its bounds as a Rect.
 */
public abstract class BaseBounds {
    /**
     * Each outline returns the rectangle that bounds it.
     */
    public abstract Rect toRect();
}
