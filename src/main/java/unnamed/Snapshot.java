package unnamed;

/** Stand-in for the library class that SerializableSnapshot extends; no file names a member of it. */
public class Snapshot {
    /** How a lazy host keeps its subcompositions (ScreenLambda2 kind 2); null for other snapshots. */
    public final SnapshotHandler handler;

    /**
     * A snapshot without a handler; only a lazy host's snapshot sets one.
     */
    public Snapshot() {
        this(null);
    }

    public Snapshot(SnapshotHandler handler) {
        this.handler = handler;
    }
}
