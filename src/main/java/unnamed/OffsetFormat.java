package unnamed;

import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.format.DateTimeFormatBuilder;

/** A UTC-offset format of kotlinx-datetime; its {@link #structure} adds it to a builder (the builder's offset step). */
public final class OffsetFormat {
    public final FormatStructure structure;

    public OffsetFormat(final DateTimeFormat<UtcOffset> format) {
        // Captures the format, so every builder passed to addTo gets the same offset step.
        this.structure = new FormatStructure() {
            @Override
            public void addTo(DateTimeFormatBuilder.WithDateTimeComponents builder) {
                // The whole offset format is added as a single step of the builder.
                builder.offset(format);
            }
        };
    }
}
