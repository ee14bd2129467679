package unnamed;

import java.util.Collection;

/** kotlin.collections' collectionSizeOrDefault under its renamed class (a size for presizing). */
public final class es0 {
    private es0() {}

    public static int W(Iterable<?> iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : fallback;
    }
}
