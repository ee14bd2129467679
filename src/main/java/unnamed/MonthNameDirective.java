/*
 * Adds month-by-name output to a kotlinx-datetime format builder.
 */
package unnamed;

import kotlinx.datetime.format.DateTimeFormatBuilder;

/** The month by name (the builder's monthName). */
public final class MonthNameDirective extends FormatDirective {
    public final MonthNames names;

    public MonthNameDirective(MonthNames names) {
        this.names = names;
    }

    @Override
    public void addTo(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        // The builder takes the library's MonthNames object, so the wrapper's inner value is
        // passed, not the wrapper.
        builder.monthName(this.names.names);
    }
}
