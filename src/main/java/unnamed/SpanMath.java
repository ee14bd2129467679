package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;

/** foundation's GridItemSpan(int) under the name ActionDispatcher calls: a span of that many cells, packed. */
public final class SpanMath {
    private SpanMath() {
    }

    public static long toSpan(final int lineSpan) {
        // lineSpan is the number of cells. The long is the packed GridItemSpan.
        return LazyGridSpanKt.GridItemSpan(lineSpan);
    }
}
