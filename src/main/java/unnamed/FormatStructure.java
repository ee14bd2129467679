package unnamed;

import kotlinx.datetime.format.DateTimeFormatBuilder;

/**
 * One part of a date-time format as the files build it (kotlinx-datetime's internal
 * FormatStructure): here a step that adds itself to the library's public format builder.
 */
public abstract class FormatStructure {
    /**
     * Called once for each add to a FormatBuilder's content, in the order of adding.
     */
    public abstract void addTo(DateTimeFormatBuilder.WithDateTimeComponents builder);
}
