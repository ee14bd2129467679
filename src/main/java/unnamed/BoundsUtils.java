package unnamed;

import androidx.compose.ui.geometry.RoundRectKt;

/** Compose's RoundRect.isSimple (all four corners share one radius) under the name BoundsHolder calls. */
public final class BoundsUtils {
    private BoundsUtils() {
    }

    public static boolean isValid(final BoundsKey key) {
        // True only when all four corners share one radius, in x and in y.
        return RoundRectKt.isSimple(key.roundRect);
    }
}
