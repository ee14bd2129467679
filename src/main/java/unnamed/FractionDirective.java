package unnamed;

import kotlinx.datetime.format.DateTimeFormatBuilder;

/** The fraction of a second, one to nine digits (the builder's secondFraction(1, 9)). */
public final class FractionDirective extends FormatDirective {
    public FractionDirective() {
    }

    @Override
    public void addTo(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        // The minimum is one digit, so a zero fraction still prints as 0.
        builder.secondFraction(1, 9);
    }
}
