package unnamed;

import kotlinx.datetime.format.Padding;

/** The date fields of kotlinx-datetime's format builder: the year, padded to four digits. */
public final class DateFields {
    private DateFields() {
        // Leaves every field null, the state before any part of a date is set.
        this(null);
    }

    public static void appendYear(FormatBuilder builder) {
        builder.target.year(Padding.ZERO);
    }

    /** year() on a LocalDate format being built (CompositionDefaultsFactory's ISO dates). */
    public static void appendYear(DateFormatBuilder builder) {
        builder.year();
    }

    /** monthNumber() on a LocalDate format being built. */
    public static void appendMonth(DateFormatBuilder builder) {
        builder.monthNumber();
    }

    /** The date parts of a date-time being built (DispatchLambda2 case 1): null until set. */
    public final YearMonthFields yearMonth;
    /**
     * The fields are boxed so that an unset field is null rather than a 0 that would read as a
     * value.
     */
    public Integer day;
    public Integer dayOfWeek;
    public Integer dayOfYear;

    DateFields(YearMonthFields yearMonth) {
        this.yearMonth = yearMonth;
    }
}
