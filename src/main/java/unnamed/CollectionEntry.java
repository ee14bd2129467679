package unnamed;

/** A collection as the library screens draw it (id, title, number of books), written from its callers. */
public final class CollectionEntry {
    public final String id;
    public final String title;
    public final int bookCount;

    /**
     * Nothing here checks for null, unlike CollectionEntity, so id and title may arrive null.
     */
    public CollectionEntry(String id, String title, int bookCount) {
        this.id = id;
        this.title = title;
        this.bookCount = bookCount;
    }
}
