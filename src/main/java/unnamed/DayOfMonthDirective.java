package unnamed;

import kotlinx.datetime.format.DateTimeFormatBuilder;

/** The day of the month with the given padding (the builder's dayOfMonth). */
public final class DayOfMonthDirective extends FormatDirective {
    public final PaddingMode padding;

    public DayOfMonthDirective(PaddingMode padding) {
        this.padding = padding;
    }

    @Override
    public void addTo(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        // Passes on the library padding held by the mode: ZERO writes 05, NONE writes 5.
        builder.dayOfMonth(this.padding.padding);
    }
}
