/*
 * Carries the twenty values LibraryItemAdapter binds into its UPDATE, in the same order as
 * placeholders 1 to 20. Instances are immutable once built. Nullable columns are plain references,
 * and the two timestamps are boxed Long so they can be null.
 */
package unnamed;

/**
 * The columns of a library item that a refresh from the server rewrites: every column of
 * LibraryItemEntity but readingProgress, which stays as the reader left it.
 */
public final class LibraryItemRecord {
    public final String libraryId;
    public final String id;
    public final String serverId;
    public final String title;
    public final String author;
    public final String coverUrl;
    public final String ebookFileIno;
    public final String ebookFormat;
    public final boolean hasAudio;
    public final double audioDurationSec;
    public final String description;
    public final String seriesName;
    public final String publishedYear;
    public final String genres;
    public final String publisher;
    public final String language;
    /**
     * Boxed so that either time can be absent (null).
     */
    public final Long lastOpenedAt;
    public final Long addedAt;
    public final String isbn;
    public final String asin;

    public LibraryItemRecord(String libraryId, String id, String serverId, String title, String author, String coverUrl, String ebookFileIno, String ebookFormat, boolean hasAudio, double audioDurationSec, String description, String seriesName, String publishedYear, String genres, String publisher, String language, Long lastOpenedAt, Long addedAt, String isbn, String asin) {
        // Only the seven columns that the adapter binds with plain bindText are checked:
        // libraryId, id, serverId, title, author, ebookFormat and genres. getClass on null throws
        // NullPointerException before any field is set, so no record is ever built with a null key
        // or null required text.
        libraryId.getClass();
        id.getClass();
        serverId.getClass();
        title.getClass();
        author.getClass();
        ebookFormat.getClass();
        genres.getClass();
        this.libraryId = libraryId;
        this.id = id;
        this.serverId = serverId;
        this.title = title;
        this.author = author;
        this.coverUrl = coverUrl;
        this.ebookFileIno = ebookFileIno;
        this.ebookFormat = ebookFormat;
        this.hasAudio = hasAudio;
        this.audioDurationSec = audioDurationSec;
        this.description = description;
        this.seriesName = seriesName;
        this.publishedYear = publishedYear;
        this.genres = genres;
        this.publisher = publisher;
        this.language = language;
        this.lastOpenedAt = lastOpenedAt;
        this.addedAt = addedAt;
        this.isbn = isbn;
        this.asin = asin;
    }
}
