package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Range checks of Kotlin's string helpers (replaceRange) in the shrunk form the decompiled Java
 * calls them: the message pieces come as arguments and the call always throws.
 */
public abstract class Ranges {
    /**
     * Throws IndexOutOfBoundsException with "End index (end) is less than start index (start).":
     * prefix, end, middle, start and a closing ".".
     */
    public static final void fail(int end, int start, String middle, String prefix) {
        // fail(2, 5, ") is less than start index (", "End index (") throws with "End index (2) is
        // less than start index (5).".
        throw new IndexOutOfBoundsException(prefix + end + middle + start + ").");
    }

    /** kotlin.ranges' `until`: the ints from start up to end, end excluded (ChapterWeightsLoader). */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** Kotlin's Float.coerceIn(min, max). */
    public static float coerceIn(float value, float min, float max) {
        // Throws IllegalArgumentException when min is greater than max.
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
