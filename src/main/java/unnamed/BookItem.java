package unnamed;

/**
 * A book as the library grids draw it, written from its callers in LibraryComposablesKt: title,
 * author, cover, reading progress (0 to 1), whether it is an audiobook and has an ebook, and
 * whether it can be opened now (downloaded, or the server reachable).
 */
public final class BookItem {
    public final String id;
    public final String title;
    public final String author;
    public final String coverUrl;
    public final float progress;
    public final boolean isAudiobook;
    /** The book's key in the settings rows' maps (ScreenLambda2 kind 8): its id. */
    public final String key;
    private final boolean ebook;
    private final boolean available;
    /** The book's server, its authors (joined by ", "), genres, publisher and series, as the facet filter reads them; unknown for a book built without its library item. */
    public String serverId;
    public String authors;
    /**
     * Starts empty so that the facet filter can read it for a book built without its library item.
     */
    public java.util.List tags = java.util.Collections.emptyList();
    public String category;
    public String series;

    public BookItem(String id, String title, String author, String coverUrl, float progress, boolean isAudiobook, boolean ebook, boolean available) {
        this.id = id;
        this.title = title;
        // A null author becomes the empty string, so author and authors are never null.
        this.author = author == null ? "" : author;
        this.coverUrl = coverUrl;
        this.progress = progress;
        this.isAudiobook = isAudiobook;
        // key and getKey both give id, so the settings-map key and the lazy-list key of a book are
        // always the same.
        this.key = id;
        this.ebook = ebook;
        this.available = available;
        this.authors = this.author;
    }

    /** A library item of the repository, available when the server is reachable. */
    public BookItem(ValueHolder item, boolean online) {
        // available comes from online alone, not from anything stored on the item.
        this(item.id, item.title, item.author, item.coverUrl, item.readingProgress, item.hasAudio, item.ebookFormat != ValueHolder.FileFormat, online);
        this.serverId = item.serverId;
        // authors is the single author string here as well, not a separate list.
        this.authors = this.author;
        this.tags = item.genres;
        this.category = item.publisher;
        this.series = item.seriesName;
    }

    /** The item's key in a lazy list (ConstantLambda case 18): its id. */
    public String getKey() {
        return id;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean hasEbook() {
        return ebook;
    }
}
