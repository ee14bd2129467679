package unnamed;

import androidx.compose.ui.geometry.RoundRect;

/**
 * A Compose RoundRect under the name BoundsHolder keys on, with its edges as the fields it reads;
 * equality and hash are the RoundRect's.
 */
public final class BoundsKey {
    public final RoundRect roundRect;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * The edges are read once here. RoundRect is immutable, so they stay in step with it.
     */
    public BoundsKey(final RoundRect roundRect) {
        this.roundRect = roundRect;
        this.left = roundRect.getLeft();
        this.top = roundRect.getTop();
        this.right = roundRect.getRight();
        this.bottom = roundRect.getBottom();
    }

    @Override
    public boolean equals(final Object other) {
        // Only the RoundRect decides equality, so radii count too: equal edges with other radii
        // are different keys.
        return other instanceof BoundsKey && this.roundRect.equals(((BoundsKey) other).roundRect);
    }

    @Override
    public int hashCode() {
        return this.roundRect.hashCode();
    }
}
