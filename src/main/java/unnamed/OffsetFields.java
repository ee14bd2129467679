package unnamed;

import kotlinx.datetime.format.Padding;

/** The offset fields of kotlinx-datetime's format builder: the offset's hours, zero-padded. */
public final class OffsetFields {
    private OffsetFields() {
    }

    public static void appendOffset(FormatBuilder builder) {
        // Only hours are appended; Padding.ZERO writes them as two digits, for example "05".
        builder.target.offsetHours(Padding.ZERO);
    }

    /** The UTC offset parts of a date-time being built (DispatchLambda2 case 1): sign, then the absolute parts. */
    public Boolean negative;
    /**
     * Null until set; the sign is kept in negative, so these hold absolute values.
     */
    public Integer hours;
    public Integer minutes;
    public Integer seconds;

    OffsetFields(int unused) {
    }
}
