package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/** compose-ui's Constraints(minWidth, maxWidth, minHeight, maxHeight) in its defaults form: each set mask bit takes the default (0 or Infinity). */
public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        // Bits 1, 2, 4 and 8 cover minWidth, maxWidth, minHeight and maxHeight. For example,
        // defaults 10 keeps both minimums and leaves both maximums unbounded.
        return ConstraintsKt.Constraints((defaults & 1) != 0 ? 0 : minWidth, (defaults & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                (defaults & 4) != 0 ? 0 : minHeight, (defaults & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }
}
