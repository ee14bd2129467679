package unnamed;

/**
 * Guava's ImmutableList as MapKeySet reads it: the app's ItemListWrapper whose list iterators
 * cannot change the list.
 */
public abstract class ImmutableList extends ItemListWrapper {
    @Override
    public UnmodifiableListIterator listIterator(int index) {
        // Every list iterator comes back wrapped in UnmodifiableListIterator, whatever the
        // starting index.
        return new UnmodifiableListIterator(super.listIterator(index));
    }
}
