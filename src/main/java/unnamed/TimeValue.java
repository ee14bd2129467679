package unnamed;

/**
 * A text range (Compose's TextRange) packed in a long as Compose packs it (start in the high
 * half, end in the low), with the steps DelegateHolder2's edit batch reads.
 */
public final class TimeValue {
    /** Compose's stability flags of the class ($stable: stable), read as the class is first used. */
    public static final int DEFAULT_INSTANCE = 0;

    /** TextRange.Zero, packed. */
    public static final long Zero = 0L;

    public final long packed;

    public TimeValue(long packed) {
        this.packed = packed;
    }

    /**
     * Equal only when both the start and the end match, because both live in the one long.
     */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeValue && ((TimeValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    public static int start(long packed) {
        // The arithmetic shift takes the high 32 bits as the start. For example,
        // 0x0000000300000007 gives start 3.
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        // The narrowing cast keeps the low 32 bits, so the same packed value gives end 7.
        return (int) packed;
    }

    public static boolean isReversed(long packed) {
        // A range written end-first, such as (5, 2), is reversed.
        return start(packed) > end(packed);
    }

    public static String describe(long packed) {
        return "TextRange(" + start(packed) + ", " + end(packed) + ')';
    }
}
