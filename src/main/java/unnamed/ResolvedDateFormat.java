package unnamed;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.format.DateTimeFormatBuilder;

/** A date format ready to be added to a builder: its {@link #format} is the builder's date step. */
public final class ResolvedDateFormat extends DateFormatHolder {
    public final FormatStructure format;

    public ResolvedDateFormat(final DateTimeFormat<LocalDate> dateFormat) {
        this.format = new FormatStructure() {
            @Override
            public void addTo(DateTimeFormatBuilder.WithDateTimeComponents builder) {
                // dateFormat is captured once; each addTo call appends it as the date part of the
                // builder it is given.
                builder.date(dateFormat);
            }
        };
    }
}
