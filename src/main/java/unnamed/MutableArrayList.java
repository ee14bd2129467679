package unnamed;

/** A builder of an immutable ItemListWrapper (Guava's ImmutableList.Builder) under the name QueueItemsCallback declares. */
public final class MutableArrayList {
    private final ItemListWrapperBuilder builder = new ItemListWrapperBuilder();

    /**
     * Returns this builder, so calls can be chained.
     */
    public MutableArrayList add(Object element) {
        builder.add(element);
        return this;
    }

    /** The built list (always an ImmutableArrayList: ItemListWrapper.copyOf of the collected elements). */
    public ImmutableArrayList build() {
        // Relies on the builder always giving an ImmutableArrayList; any other list type throws
        // ClassCastException here.
        return (ImmutableArrayList) builder.build();
    }
}
