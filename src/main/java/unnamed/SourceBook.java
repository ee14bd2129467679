package unnamed;

/**
 * A library item joined to its library's server: the fields that matching books by title, author,
 * ISBN and ASIN needs. Only isbn and asin may be null.
 */
public final class SourceBook {
    public final String itemId;
    public final String serverId;
    public final String title;
    public final String author;
    public final String isbn;
    public final String asin;

    public SourceBook(String itemId, String serverId, String title, String author, String isbn, String asin) {
        // getClass() on each required field throws NullPointerException when it is null. The
        // constructor does not check isbn or asin.
        itemId.getClass();
        serverId.getClass();
        title.getClass();
        author.getClass();
        this.itemId = itemId;
        this.serverId = serverId;
        this.title = title;
        this.author = author;
        this.isbn = isbn;
        this.asin = asin;
    }
}
