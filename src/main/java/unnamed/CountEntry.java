package unnamed;

/** One element of a CountedSet with the number of times it occurs. */
public final class CountEntry {
    public final Object element;
    private final int count;

    public CountEntry(Object element, int count) {
        this.element = element;
        this.count = count;
    }

    /**
     * count is final; a different count needs a new entry.
     */
    public int count() {
        return count;
    }
}
