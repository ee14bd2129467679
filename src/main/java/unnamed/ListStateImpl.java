package unnamed;

/** A state with its current snapshot, whose value an event hands to a listener. */
public final class ListStateImpl {
    /**
     * Final, so a new value needs a new ListStateImpl.
     */
    public final Snapshot snapshot;

    public ListStateImpl(ListDiff value) {
        this.snapshot = new Snapshot(value);
    }

    /** The state's value at one time. */
    public static final class Snapshot {
        public final ListDiff value;

        public Snapshot(ListDiff value) {
            this.value = value;
        }
    }
}
