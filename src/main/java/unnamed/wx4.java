package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Renamed standard-library helper (kotlin.ranges): A is start until end. */
public final class wx4 {
    private wx4() {
    }

    public static IntRange A(int start, int end) {
        return RangesKt.until(start, end);
    }
}
