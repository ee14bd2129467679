package unnamed;

/** The queue of media periods that the player reports (WorkStartTask kind 11 reads its items). */
public final class DataSourceHolder {
    /**
     * Kept as passed in; the constructor makes no copy of the list.
     */
    private final ImmutableArrayList items;

    public DataSourceHolder(ImmutableArrayList items) {
        this.items = items;
    }

    public ImmutableArrayList getItems() {
        return items;
    }
}
