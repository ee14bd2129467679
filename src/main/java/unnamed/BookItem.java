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
    private final boolean ebook;
    private final boolean available;

    public BookItem(String id, String title, String author, String coverUrl, float progress, boolean isAudiobook, boolean ebook, boolean available) {
        this.id = id;
        this.title = title;
        this.author = author == null ? "" : author;
        this.coverUrl = coverUrl;
        this.progress = progress;
        this.isAudiobook = isAudiobook;
        this.ebook = ebook;
        this.available = available;
    }

    /** A library item of the repository, available when the server is reachable. */
    public BookItem(ValueHolder item, boolean online) {
        this(item.id, item.title, item.author, item.coverUrl, item.readingProgress, item.hasAudio, item.ebookFormat != ValueHolder.FileFormat, online);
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
