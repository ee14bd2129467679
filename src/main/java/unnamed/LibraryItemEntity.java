/*
 * Holds one library item's metadata as an immutable value in twenty-one final fields, seven of
 * which must be non-null. equals, hashCode and toString all visit the fields in declaration order.
 * equals stops at the first field that differs, hashCode folds each field into a running int with
 * multiplier 31, and toString prints every field by name. No method changes a field after
 * construction.
 */
package unnamed;

public final class LibraryItemEntity {
    public final String serverId;
    public final String id;
    public final String libraryId;
    public final String title;
    public final String author;
    public final String coverUrl;
    public final float readingProgress;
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
    public final Long lastOpenedAt;
    public final Long addedAt;
    public final String isbn;
    public final String asin;

    /**
     * Assigns each argument to the field of the same name as given. coverUrl, ebookFileIno,
     * description, seriesName, publishedYear, publisher, language, lastOpenedAt, addedAt, isbn and
     * asin may be null.
     */
    public LibraryItemEntity(String serverId, String id, String libraryId, String title, String author, String coverUrl, float readingProgress, String ebookFileIno, String ebookFormat,
            boolean hasAudio, double audioDurationSec, String description, String seriesName, String publishedYear, String genres, String publisher, String language,
            Long lastOpenedAt, Long addedAt, String isbn, String asin) {
        // Calling getClass on a null reference throws NullPointerException, so these seven calls
        // reject a null serverId, id, libraryId, title, author, ebookFormat or genres before any
        // field is set; hashCode depends on this when it calls serverId.hashCode() with no null
        // test.
        serverId.getClass();
        id.getClass();
        libraryId.getClass();
        title.getClass();
        author.getClass();
        ebookFormat.getClass();
        genres.getClass();

        this.serverId = serverId;
        this.id = id;
        this.libraryId = libraryId;
        this.title = title;
        this.author = author;
        this.coverUrl = coverUrl;
        this.readingProgress = readingProgress;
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

    /**
     * Returns true at once for the same instance, and false for null or any other type because
     * instanceof is false for null. Otherwise it checks each field pair in declaration order,
     * through n43.h or a primitive comparison, and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryItemEntity)) {
            return false;
        }
        LibraryItemEntity that = (LibraryItemEntity) other;

        if (!n43.h(this.serverId, that.serverId)) {
            return false;
        }
        if (!n43.h(this.id, that.id)) {
            return false;
        }
        if (!n43.h(this.libraryId, that.libraryId)) {
            return false;
        }
        if (!n43.h(this.title, that.title)) {
            return false;
        }
        if (!n43.h(this.author, that.author)) {
            return false;
        }
        if (!n43.h(this.coverUrl, that.coverUrl)) {
            return false;
        }
        // Float.compare rather than == makes a NaN progress equal another NaN while treating 0.0f
        // and -0.0f as different; == would give the opposite result in both cases.
        if (Float.compare(this.readingProgress, that.readingProgress) != 0) {
            return false;
        }
        if (!n43.h(this.ebookFileIno, that.ebookFileIno)) {
            return false;
        }
        if (!n43.h(this.ebookFormat, that.ebookFormat)) {
            return false;
        }
        if (this.hasAudio != that.hasAudio) {
            return false;
        }
        // Double.compare gives the audio duration the same NaN and signed-zero behaviour as
        // readingProgress.
        if (Double.compare(this.audioDurationSec, that.audioDurationSec) != 0) {
            return false;
        }
        if (!n43.h(this.description, that.description)) {
            return false;
        }
        if (!n43.h(this.seriesName, that.seriesName)) {
            return false;
        }
        if (!n43.h(this.publishedYear, that.publishedYear)) {
            return false;
        }
        if (!n43.h(this.genres, that.genres)) {
            return false;
        }
        if (!n43.h(this.publisher, that.publisher)) {
            return false;
        }
        if (!n43.h(this.language, that.language)) {
            return false;
        }
        if (!n43.h(this.lastOpenedAt, that.lastOpenedAt)) {
            return false;
        }
        if (!n43.h(this.addedAt, that.addedAt)) {
            return false;
        }
        if (!n43.h(this.isbn, that.isbn)) {
            return false;
        }
        if (!n43.h(this.asin, that.asin)) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field into one int in the same order that equals checks them, multiplying the
     * running value by 31 between fields.
     */
    @Override
    public final int hashCode() {
        // serverId is seeded directly, and int overflow from the repeated multiplication wraps
        // silently, so negative results are normal.
        int hash = this.serverId.hashCode();
        hash = HashMixer.mixString(hash * 31, 31, this.id);
        hash = HashMixer.mixString(hash, 31, this.libraryId);
        hash = HashMixer.mixString(hash, 31, this.title);
        hash = HashMixer.mixString(hash, 31, this.author);

        // Nullable fields are folded inline and count as 0 when null: if the running value is h
        // before coverUrl and coverUrl is null, this step leaves h * 31.
        int coverHash = 0;
        if (this.coverUrl != null) {
            coverHash = this.coverUrl.hashCode();
        }
        hash = hash + coverHash;
        hash = hash * 31;
        hash = HashUtils.mixFloat(hash, this.readingProgress, 31);

        int fileHash = 0;
        if (this.ebookFileIno != null) {
            fileHash = this.ebookFileIno.hashCode();
        }
        hash = hash + fileHash;
        hash = hash * 31;
        // ebookFormat and genres are non-null after construction, so like id, libraryId, title and
        // author they go through HashMixer.mixString rather than the inline null test.
        hash = HashMixer.mixString(hash, 31, this.ebookFormat);
        hash = HashMixer.mixBoolean(hash, this.hasAudio, 31);
        // mixDouble takes the value before the running hash, the reverse of the argument order
        // used by mixBoolean and mixFloat.
        hash = HashMixer.mixDouble(this.audioDurationSec, hash, 31);

        int descHash = 0;
        if (this.description != null) {
            descHash = this.description.hashCode();
        }
        hash = hash + descHash;
        hash = hash * 31;

        int seriesHash = 0;
        if (this.seriesName != null) {
            seriesHash = this.seriesName.hashCode();
        }
        hash = hash + seriesHash;
        hash = hash * 31;

        int yearHash = 0;
        if (this.publishedYear != null) {
            yearHash = this.publishedYear.hashCode();
        }
        hash = hash + yearHash;
        hash = hash * 31;
        hash = HashMixer.mixString(hash, 31, this.genres);

        int pubHash = 0;
        if (this.publisher != null) {
            pubHash = this.publisher.hashCode();
        }
        hash = hash + pubHash;
        hash = hash * 31;

        int langHash = 0;
        if (this.language != null) {
            langHash = this.language.hashCode();
        }
        hash = hash + langHash;
        hash = hash * 31;

        int openedHash = 0;
        if (this.lastOpenedAt != null) {
            openedHash = this.lastOpenedAt.hashCode();
        }
        hash = hash + openedHash;
        hash = hash * 31;

        int addedHash = 0;
        if (this.addedAt != null) {
            addedHash = this.addedAt.hashCode();
        }
        hash = hash + addedHash;
        hash = hash * 31;

        int isbnHash = 0;
        if (this.isbn != null) {
            isbnHash = this.isbn.hashCode();
        }
        hash = hash + isbnHash;
        hash = hash * 31;

        int asinHash = 0;
        if (this.asin != null) {
            asinHash = this.asin.hashCode();
        }
        // asin is the last field, so its hash is added with no trailing multiplication by 31.
        hash = hash + asinHash;
        return hash;
    }

    /**
     * Produces LibraryItemEntity(serverId=..., id=..., ..., asin=...) with fields in declaration
     * order; values appended straight to the builder print a null as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = HashMixer.startString("LibraryItemEntity(serverId=", this.serverId, ", id=", this.id, ", libraryId=");
        StringBuilders.appendPairs(builder, this.libraryId, ", title=", this.title, ", author=");
        StringBuilders.appendPairs(builder, this.author, ", coverUrl=", this.coverUrl, ", readingProgress=");
        builder.append(this.readingProgress);
        builder.append(", ebookFileIno=");
        builder.append(this.ebookFileIno);
        builder.append(", ebookFormat=");
        builder.append(this.ebookFormat);
        builder.append(", hasAudio=");
        builder.append(this.hasAudio);
        builder.append(", audioDurationSec=");
        builder.append(this.audioDurationSec);
        builder.append(", description=");
        builder.append(this.description);
        // Here the label comes before its value because description was the last value appended,
        // whereas the calls above begin with a value because the opening call ended on a label;
        // keep that alternation when adding fields.
        StringBuilders.appendPairs(builder, ", seriesName=", this.seriesName, ", publishedYear=", this.publishedYear);
        StringBuilders.appendPairs(builder, ", genres=", this.genres, ", publisher=", this.publisher);
        return builder.append(", language=").append(this.language).append(", lastOpenedAt=").append(this.lastOpenedAt).append(", addedAt=")
                .append(this.addedAt).append(", isbn=").append(this.isbn).append(", asin=").append(this.asin).append(")").toString();
    }
}
