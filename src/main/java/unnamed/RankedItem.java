package unnamed;

/** An item with an int order, sorted by SortComparator's mode 16 (lowest first). */
public final class RankedItem {
    /**
     * Any int, negatives included; equal values tie.
     */
    public final int order;

    public RankedItem(int order) {
        this.order = order;
    }
}
