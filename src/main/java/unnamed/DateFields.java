package unnamed;

import kotlinx.datetime.format.Padding;

/** The date fields of kotlinx-datetime's format builder: the year, padded to four digits. */
public final class DateFields {
    private DateFields() {
    }

    public static void appendYear(FormatBuilder builder) {
        builder.target.year(Padding.ZERO);
    }
}
