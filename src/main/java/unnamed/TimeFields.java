package unnamed;

import kotlinx.datetime.format.Padding;

/** The time fields of kotlinx-datetime's format builder, zero-padded to two digits: hour, minute, second. */
public final class TimeFields {
    private TimeFields() {
    }

    /**
     * Each appender adds a two-digit field with zero padding, so 7 is written as "07".
     */
    public static void appendHour(FormatBuilder builder) {
        builder.target.hour(Padding.ZERO);
    }

    public static void appendMinute(FormatBuilder builder) {
        builder.target.minute(Padding.ZERO);
    }

    public static void appendSecond(FormatBuilder builder) {
        builder.target.second(Padding.ZERO);
    }

    /** hour() on a LocalTime format being built (CompositionDefaultsFactory's ISO time). */
    public static void appendHour(TimeFormatBuilder builder) {
        builder.hour();
    }

    /** minute() on a LocalTime format being built. */
    public static void appendMinute(TimeFormatBuilder builder) {
        builder.minute();
    }

    /** The time parts of a date-time being built (DispatchLambda2 case 1): null until set. */
    public Integer hour;
    public Integer hour12;
    public AmPm amPm;
    public Integer minute;
    public Integer second;
    public Integer nanosecond;

    TimeFields(int unused) {
    }
}
