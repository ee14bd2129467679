package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.stream.Stream;
import kotlin.ranges.RangesKt;

/**
 * Small steps that FlowUtils2 calls under these names: emitting a layout node that draws its
 * modifier (foundation's Spacer, as Canvas does), the page's elements as a stream (jsoup's
 * Element.stream), and Kotlin's coerceIn for doubles and longs.
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static void emit(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Stream<HtmlElement> streamOf(HtmlDocument document, Class<HtmlElement> type) {
        return document.document.stream().map(document::elementOf);
    }

    public static double clampDouble(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clampLong(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
