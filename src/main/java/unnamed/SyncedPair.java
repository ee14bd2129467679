package unnamed;

/** A synced ebook and audiobook pair, as its list sorts it: by name. */
public final class SyncedPair {
    public final String name;

    public SyncedPair(String name) {
        this.name = name;
    }
}
