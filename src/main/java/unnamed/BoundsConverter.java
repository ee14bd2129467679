package unnamed;

import android.view.WindowInsetsAnimation;

import androidx.core.graphics.Insets;

/** The lower and upper insets of an animation's bounds, as androidx's insets (WindowInsetsAnimationCompat.BoundsCompat). */
public final class BoundsConverter {
    private BoundsConverter() {}

    /**
     * Converts the framework Insets of the lower bound into androidx Insets.
     */
    public static Insets lowerOf(WindowInsetsAnimation.Bounds bounds) {
        return Insets.toCompatInsets(bounds.getLowerBound());
    }

    /**
     * Same conversion for the upper bound.
     */
    public static Insets upperOf(WindowInsetsAnimation.Bounds bounds) {
        return Insets.toCompatInsets(bounds.getUpperBound());
    }
}
