package unnamed;

/**
 * Queries items by metadata.
 */
public interface ItemCollection extends Iterable, OrderedCollection
{
    boolean containsItem(final ItemMetadata itemMetadata);
    
    MediaMetadata findItem(final ItemMetadata itemMetadata);
    
    boolean isEmpty();
}
