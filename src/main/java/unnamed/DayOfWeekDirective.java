package unnamed;

import kotlinx.datetime.format.DateTimeFormatBuilder;

/** The day of the week by name (the builder's dayOfWeek). */
public final class DayOfWeekDirective extends FormatDirective {
    public final DayOfWeekNames names;

    public DayOfWeekDirective(DayOfWeekNames names) {
        this.names = names;
    }

    @Override
    public void addTo(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        // Formats and parses the day of the week with the names held, such as Mon.
        builder.dayOfWeek(this.names.names);
    }
}
