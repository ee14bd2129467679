package unnamed;

import kotlinx.datetime.format.DateTimeFormatBuilder;

/** A single field of a date-time format (kotlinx-datetime's internal FieldFormatDirective), as a step on the public builder. */
public abstract class FormatDirective {
    /**
     * Each subclass adds its own single field to the builder it is given.
     */
    public abstract void addTo(DateTimeFormatBuilder.WithDateTimeComponents builder);
}
