package unnamed;

/** Kotlin's collectionSizeOrDefault under the name that the player screen and ValueHolder2 call: a collection's size, or the default for any other iterable. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        // Example: a list of 3 gives 3; an iterable that is not a Collection gives defaultSize.
        return CollectionUtils.sizeOrDefault(iterable, defaultSize);
    }
}
