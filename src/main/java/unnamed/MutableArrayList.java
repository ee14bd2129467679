package unnamed;

/** A builder of an immutable ItemListWrapper (Guava's ImmutableList.Builder) under the name QueueItemsCallback declares. */
public final class MutableArrayList {
    private final ItemListWrapperBuilder builder = new ItemListWrapperBuilder();

    public MutableArrayList add(Object element) {
        builder.add(element);
        return this;
    }

    public ItemListWrapper build() {
        return builder.build();
    }
}
