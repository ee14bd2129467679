package unnamed;

/** A variable with an int id, sorted by SortComparator's mode 22 (lowest id first). */
public final class IndexedVariable {
    public final int id;

    /**
     * The id is stored as given and is the only state.
     */
    public IndexedVariable(int id) {
        this.id = id;
    }
}
