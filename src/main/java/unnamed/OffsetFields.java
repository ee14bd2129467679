package unnamed;

import kotlinx.datetime.format.Padding;

/** The offset fields of kotlinx-datetime's format builder: the offset's hours, zero-padded. */
public final class OffsetFields {
    private OffsetFields() {
    }

    public static void appendOffset(FormatBuilder builder) {
        builder.target.offsetHours(Padding.ZERO);
    }
}
