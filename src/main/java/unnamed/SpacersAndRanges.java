/*
 * Static forwards to Kotlin ranges, to compose-foundation's Spacer and to compose-ui-text's
 * TextRange.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Renamed standard-library helper (kotlin.ranges): A is start until end. */
public final class SpacersAndRanges {
    private SpacersAndRanges() {
    }

    public static IntRange A(int start, int end) {
        // The end is exclusive: A(2, 5) yields 2, 3 and 4. An end at or below the start gives an
        // empty range.
        return RangesKt.until(start, end);
    }

    /** compose-foundation's Spacer(modifier). */
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** compose-ui-text's TextRange(start, end), packed as its long value (start high, end low). */
    public static long c(int start, int end) {
        // Example: c(1, 4) is the selection that starts at offset 1 and ends at offset 4.
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }
}
