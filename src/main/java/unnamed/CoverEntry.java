package unnamed;

/** A series as the library screens draw it (id, title, cover URL), written from its callers. */
public final class CoverEntry {
    /**
     * The constructor does not check any field for null.
     */
    public final String id;
    public final String title;
    public final String coverUrl;

    public CoverEntry(String id, String title, String coverUrl) {
        this.id = id;
        this.title = title;
        this.coverUrl = coverUrl;
    }
}
