package unnamed;

/**
 * Digit helpers for ISO-8601 text: powers of ten from 10^0 to 10^9 and two-digit fields.
 */
public final class DateUtils {
    /**
     * Index i holds 10^i, and 10^9 is the largest power of ten that fits in an int.
     */
    public static final int[] POWERS_OF_TEN = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    private DateUtils() {}

    /**
     * Appends a date or time field of at most two digits, with a leading zero below 10.
     */
    public static void appendPadded(StringBuilder receiver, StringBuilder builder, int value) {
        // 7 gives "07" and 12 gives "12"; values of 100 or more are appended in full.
        if (value < 10) {
            builder.append('0');
        }
        builder.append(value);
    }
}
