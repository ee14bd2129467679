package unnamed;

import kotlinx.datetime.format.DateTimeFormatBuilder;

/** kotlinx-datetime's internal BasicFormatStructure under the files' name: a format of one field. */
public final class BasicFormatStructure extends FormatStructure {
    public final FormatDirective directive;

    public BasicFormatStructure(FormatDirective directive) {
        this.directive = directive;
    }

    @Override
    public void addTo(DateTimeFormatBuilder.WithDateTimeComponents builder) {
        // Only the one directive is added; the structure itself adds nothing of its own.
        this.directive.addTo(builder);
    }
}
