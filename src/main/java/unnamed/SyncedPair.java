package unnamed;

/** A synced ebook and audiobook pair, as its list sorts it: by name. */
public final class SyncedPair {
    public final String name;
    /** The same name as its row's title (ListItemContent case 2). */
    public final String title;

    public SyncedPair(String name) {
        this.name = name;
        // title always equals name; nothing here lets them differ.
        this.title = name;
    }
}
