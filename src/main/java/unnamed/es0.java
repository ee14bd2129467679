package unnamed;

/** kotlin.collections' collectionSizeOrDefault under its renamed class (a size for presizing). */
public final class es0 {
    private es0() {}

    /**
     * The result only presizes a collection, so a fallback only costs regrowth.
     */
    public static int W(Iterable<?> iterable, int fallback) {
        return CollectionUtils.sizeOrDefault(iterable, fallback);
    }
}
