package unnamed;

/** A load's window index and item that its listener is told about (WorkStartTask kinds 5 and 6). */
public final class PendingResultHolder {
    public final int index;
    public final ItemRecord item;

    /**
     * Both fields are final and set only here, so a holder never changes.
     */
    public PendingResultHolder(int index, ItemRecord item) {
        this.index = index;
        this.item = item;
    }
}
