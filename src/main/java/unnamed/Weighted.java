package unnamed;

/** An item with an int weight, sorted by SortComparator's mode 21 (highest first). */
public final class Weighted {
    /**
     * A higher value sorts earlier in mode 21.
     */
    public final int value;

    public Weighted(int value) {
        this.value = value;
    }
}
