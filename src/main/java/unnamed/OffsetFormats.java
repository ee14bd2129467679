package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.datetime.UtcOffset;

/**
 * kotlinx-datetime's UtcOffset formats, made on first use: `isoFormat` is UtcOffset.Formats.ISO
 * ("+01:00", "Z"), `compactFormat` FOUR_DIGITS ("+0100").
 */
public final class OffsetFormats {
    private OffsetFormats() {
    }

    /**
     * kotlin's lazy locks by default, so threads that race on first use share one instance.
     */
    public static final Lazy isoFormat = LazyKt.lazy(() -> new OffsetFormat(UtcOffset.Formats.INSTANCE.getISO()));

    /**
     * Made only on the first getValue; callers cast the result to OffsetFormat.
     */
    public static final Lazy compactFormat = LazyKt.lazy(() -> new OffsetFormat(UtcOffset.Formats.INSTANCE.getFOUR_DIGITS()));
}
