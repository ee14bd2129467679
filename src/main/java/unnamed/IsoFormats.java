package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.datetime.LocalDate;

/** kotlinx-datetime's ISO date format, made on first use: `dateFormat` is LocalDate.Formats.ISO ("2008-06-03"). */
public final class IsoFormats {
    private IsoFormats() {
    }

    /**
     * LazyKt.lazy is synchronized by default, so the format is built once on first access and then
     * kept.
     */
    public static final Lazy dateFormat = LazyKt.lazy(() -> new ResolvedDateFormat(LocalDate.Formats.INSTANCE.getISO()));
}
