/*
 * Immutable record for one library entry, holding its identity, display metadata, reading
 * progress, ebook format and audio details. The constructor rejects a null id, libraryId, title,
 * author or serverId and does not check the other reference fields. withReadingProgress produces a
 * changed value by building a new instance. equals, hashCode and toString cover every field, and
 * hashCode and toString also account for two fixed false flags that have no field.
 */
package unnamed;

import java.util.List;

public final class ValueHolder {
    public final String id;
    public final String libraryId;
    public final String title;
    public final String author;
    public final String coverUrl;
    /**
     * equals compares this with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
     */
    public final float readingProgress;
    public final EbookFormat ebookFormat;
    public final String ebookFileIno;
    /**
     * Together with the ebook format, this decides isPlayable.
     */
    public final boolean hasAudio;
    public final double audioDurationSec;
    public final String description;
    public final String seriesName;
    public final String publishedYear;
    /**
     * Raw List compared through its own equals, so for standard lists element order matters.
     */
    public final List genres;
    public final String publisher;
    public final String language;
    /**
     * Nullable boxed times: equals treats null as a distinct value, while hashCode adds 0 for
     * null, the same as for a Long of 0.
     */
    public final Long lastOpenedAt;
    public final Long addedAt;
    public final String isbn;
    public final String asin;
    public final String serverId;

    /** The formats under BookRepository's names (its BookItem is this class); FileFormat is no ebook. */
    public static final EbookFormat EpubFormat = unnamed.EpubFormat.INSTANCE;
    public static final EbookFormat PdfFormat = unnamed.PdfFormat.INSTANCE;
    public static final EbookFormat FileFormat = EbookFormat.NONE;

    public ValueHolder(
            String id,
            String libraryId,
            String title,
            String author,
            String coverUrl,
            float readingProgress,
            EbookFormat ebookFormat,
            String ebookFileIno,
            boolean hasAudio,
            double audioDurationSec,
            String description,
            String seriesName,
            String publishedYear,
            List genres,
            String publisher,
            String language,
            Long lastOpenedAt,
            Long addedAt,
            String isbn,
            String asin,
            String serverId) {
        // getClass throws NullPointerException on a null argument before any field is set.
        id.getClass();
        libraryId.getClass();
        title.getClass();
        author.getClass();
        serverId.getClass();
        this.id = id;
        this.libraryId = libraryId;
        this.title = title;
        this.author = author;
        this.coverUrl = coverUrl;
        this.readingProgress = readingProgress;
        this.ebookFormat = ebookFormat;
        this.ebookFileIno = ebookFileIno;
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
        this.serverId = serverId;
    }

    /**
     * Returns a copy with readingProgress set to f. Every other field, including the genres list
     * reference, is shared with item, and item itself is unchanged. Reading item.id already throws
     * on a null item, and the later checks repeat the constructor's.
     */
    public static ValueHolder withReadingProgress(ValueHolder item, float f) {
        String id = item.id;
        String libraryId = item.libraryId;
        String title = item.title;
        String author = item.author;
        String coverUrl = item.coverUrl;
        item.getClass();
        item.getClass();
        EbookFormat ebookFormat = item.ebookFormat;
        String ebookFileIno = item.ebookFileIno;
        boolean hasAudio = item.hasAudio;
        double audioDurationSec = item.audioDurationSec;
        String description = item.description;
        String seriesName = item.seriesName;
        String publishedYear = item.publishedYear;
        List genres = item.genres;
        String publisher = item.publisher;
        String language = item.language;
        Long lastOpenedAt = item.lastOpenedAt;
        Long addedAt = item.addedAt;
        String isbn = item.isbn;
        String asin = item.asin;
        String serverId = item.serverId;
        item.getClass();
        id.getClass();
        libraryId.getClass();
        title.getClass();
        author.getClass();
        serverId.getClass();
        return new ValueHolder(
                id,
                libraryId,
                title,
                author,
                coverUrl,
                f,
                ebookFormat,
                ebookFileIno,
                hasAudio,
                audioDurationSec,
                description,
                seriesName,
                publishedYear,
                genres,
                publisher,
                language,
                lastOpenedAt,
                addedAt,
                isbn,
                asin,
                serverId);
    }

    /**
     * True with any ebook format or with audio, so an item with FileFormat and no audio is not
     * playable.
     */
    public final boolean isPlayable() {
        return this.hasEbookFormat() || this.hasAudio;
    }

    public final boolean hasEbookFormat() {
        // Throws NullPointerException if the item was built with a null ebookFormat.
        return !this.ebookFormat.equals(EbookFormat.NONE);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueHolder)) {
            return false;
        }
        ValueHolder other = (ValueHolder) o;
        // id is checked first and then every other field in declaration order, stopping at the
        // first difference.
        if (!Objects2.areEqual(this.id, other.id)) {
            return false;
        }
        return Objects2.areEqual(this.libraryId, other.libraryId)
                && Objects2.areEqual(this.title, other.title)
                && Objects2.areEqual(this.author, other.author)
                && Objects2.areEqual(this.coverUrl, other.coverUrl)
                && Float.compare(this.readingProgress, other.readingProgress) == 0
                && this.ebookFormat.equals(other.ebookFormat)
                && Objects2.areEqual(this.ebookFileIno, other.ebookFileIno)
                && this.hasAudio == other.hasAudio
                && Double.compare(this.audioDurationSec, other.audioDurationSec) == 0
                && Objects2.areEqual(this.description, other.description)
                && Objects2.areEqual(this.seriesName, other.seriesName)
                && Objects2.areEqual(this.publishedYear, other.publishedYear)
                && this.genres.equals(other.genres)
                && Objects2.areEqual(this.publisher, other.publisher)
                && Objects2.areEqual(this.language, other.language)
                && Objects2.areEqual(this.lastOpenedAt, other.lastOpenedAt)
                && Objects2.areEqual(this.addedAt, other.addedAt)
                && Objects2.areEqual(this.isbn, other.isbn)
                && Objects2.areEqual(this.asin, other.asin)
                && Objects2.areEqual(this.serverId, other.serverId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from the hash of id times 31 and folds in each field in declaration order,
        // multiplying by 31 between the inline steps; nullable fields add 0 when null.
        int hashAuthor = HashMixer.mixString(
                HashMixer.mixString(HashMixer.mixString(this.id.hashCode() * 0x1F, 0x1F, this.libraryId), 0x1F, this.title),
                0x1F,
                this.author);
        int asinHash = 0;
        int hashCover = (hashAuthor + (this.coverUrl == null ? 0 : this.coverUrl.hashCode())) * 0x1F;
        float f = this.readingProgress;
        // Two constant false values are mixed in after readingProgress, matching the
        // isCached=false and isDownloaded=false that toString prints, so they never change the
        // hash between items.
        int hashFlags = HashMixer.mixBoolean(HashMixer.mixBoolean(HashUtils.mixFloat(hashCover, f, 0x1F), false, 0x1F), false, 0x1F);
        int hashFormat = (this.ebookFormat.hashCode() + hashFlags) * 0x1F;
        int hashFileIno = (hashFormat + (this.ebookFileIno == null ? 0 : this.ebookFileIno.hashCode())) * 0x1F;
        boolean hasAudio = this.hasAudio;
        int hashDuration = HashMixer.mixDouble(this.audioDurationSec, HashMixer.mixBoolean(hashFileIno, hasAudio, 0x1F), 0x1F);
        int hashDescription = (hashDuration + (this.description == null ? 0 : this.description.hashCode())) * 0x1F;
        int hashSeries = (hashDescription + (this.seriesName == null ? 0 : this.seriesName.hashCode())) * 0x1F;
        int hashGenres = HashMixer.mixList((hashSeries + (this.publishedYear == null ? 0 : this.publishedYear.hashCode())) * 0x1F, 0x1F, this.genres);
        int hashPublisher = (hashGenres + (this.publisher == null ? 0 : this.publisher.hashCode())) * 0x1F;
        int hashLanguage = (hashPublisher + (this.language == null ? 0 : this.language.hashCode())) * 0x1F;
        int hashLastOpened = (hashLanguage + (this.lastOpenedAt == null ? 0 : this.lastOpenedAt.hashCode())) * 0x1F;
        int hashAdded = (hashLastOpened + (this.addedAt == null ? 0 : this.addedAt.hashCode())) * 0x1F;
        int hashIsbn = (hashAdded + (this.isbn == null ? 0 : this.isbn.hashCode())) * 0x1F;
        if (this.asin != null) {
            asinHash = this.asin.hashCode();
        }
        // serverId is added last with no final multiply, and it cannot be null here because the
        // constructor rejects null.
        return this.serverId.hashCode() + ((hashIsbn + asinHash) * 0x1F);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Labels the text LibraryItem and prints the fixed isCached and isDownloaded flags between
        // readingProgress and ebookFormat.
        String text = "LibraryItem(id=" + this.id + ", libraryId=" + this.libraryId + ", title=" + this.title + ", author=" + this.author + ", coverUrl=" + this.coverUrl + ", readingProgress=" + this.readingProgress + ", isCached=false, isDownloaded=false, ebookFormat=" + this.ebookFormat + ", ebookFileIno=" + this.ebookFileIno + ", hasAudio=" + this.hasAudio + ", audioDurationSec=" + this.audioDurationSec + ", description=" + this.description + ", seriesName=" + this.seriesName + ", publishedYear=" + this.publishedYear + ", genres=" + this.genres + ", publisher=" + this.publisher + ", language=" + this.language + ", lastOpenedAt=" + this.lastOpenedAt + ", addedAt=" + this.addedAt + ", isbn=" + this.isbn + ", asin=" + this.asin + ", serverId=" + this.serverId + ")";
        return text;
    }
}
