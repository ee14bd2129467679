package unnamed;

/**
 * Kotlin reflection's Annotations under the files' name: the annotations of a declaration, looked
 * up by their qualified name.
 */
public interface OrderedCollection extends Iterable {
    /**
     * Iterable is raw, so iteration yields Object and callers cast elements themselves.
     */
    boolean containsItem(ItemMetadata itemMetadata);

    MediaMetadata findItem(ItemMetadata itemMetadata);

    boolean isEmpty();
}
