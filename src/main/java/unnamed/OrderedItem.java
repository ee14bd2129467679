package unnamed;

/** A cached page part of the PDF renderer's bitmap cache as its comparator reads it: its cache order. */
public class OrderedItem {
    /**
     * Final and set once, so an entry's cache order never changes.
     */
    public final int priority;

    public OrderedItem(int priority) {
        this.priority = priority;
    }
}
