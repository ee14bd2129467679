package unnamed;

/** Kotlin's collectionSizeOrDefault under the name ComposeHelpers calls (handed on to CollectionUtils). */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtils.sizeOrDefault(iterable, defaultSize);
    }
}
