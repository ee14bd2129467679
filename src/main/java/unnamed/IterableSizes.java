/*
 * W passes the iterable and fallback to CollectionUtils.sizeOrDefault and returns that result
 * unchanged.
 */
package unnamed;

/** kotlin.collections' collectionSizeOrDefault under its renamed class (a size for presizing). */
public final class IterableSizes {
    private IterableSizes() {}

    public static int W(Iterable<?> iterable, int fallback) {
        return CollectionUtils.sizeOrDefault(iterable, fallback);
    }
}
