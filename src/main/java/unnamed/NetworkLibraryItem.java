/*
 * An immutable record of one library entry with value semantics. equals compares every field in
 * declaration order, null-aware through Objects2.areEqual, and stops at the first difference.
 * hashCode folds the same fields in the same order with a multiplier of 31, so items that are
 * equal hash alike. The shorter constructor fills the audio flag, duration, language, addedAt,
 * isbn and asin with false, 0.0 or null.
 */
package unnamed;

import java.util.List;

public final class NetworkLibraryItem {
    /**
     * hashCode calls id.hashCode() directly, so a null id makes hashCode throw
     * NullPointerException.
     */
    public final String id;
    public final String libraryId;
    public final String title;
    public final String author;
    /**
     * Boxed so it can be null; hashCode counts null as 0.
     */
    public final Float readingProgress;
    /**
     * Like id, dereferenced directly in hashCode, so it must not be null for hashing.
     */
    public final EbookFormat ebookFormat;
    public final String ebookFileIno;
    public final boolean hasAudio;
    /**
     * Compared with Double.compare, so two NaN durations count as equal while 0.0 and -0.0 do not.
     */
    public final double audioDurationSec;
    public final String description;
    public final String seriesName;
    public final String publishedYear;
    public final List genres;
    public final String publisher;
    public final String language;
    /**
     * Boxed and nullable; null adds 0 to the hash.
     */
    public final Long addedAt;
    public final String isbn;
    public final String asin;

    /**
     * Fields are stored as passed, with no null checks; genres keeps the caller's list reference.
     */
    public NetworkLibraryItem(String id, String libraryId, String title, String author, Float readingProgress, EbookFormat ebookFormat, String ebookFileIno, boolean hasAudio, double audioDurationSec, String description, String seriesName, String publishedYear, List genres, String publisher, String language, Long addedAt, String isbn, String asin) {
        super();
        this.id = id;
        this.libraryId = libraryId;
        this.title = title;
        this.author = author;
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
        this.addedAt = addedAt;
        this.isbn = isbn;
        this.asin = asin;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference is equal without comparing any field.
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkLibraryItem)) {
            return false;
        } else {
            NetworkLibraryItem item = (NetworkLibraryItem) other;
            if (!Objects2.areEqual(this.id, item.id)) {
                return false;
            } else if (!Objects2.areEqual(this.libraryId, item.libraryId)) {
                return false;
            } else if (!Objects2.areEqual(this.title, item.title)) {
                return false;
            } else if (!Objects2.areEqual(this.author, item.author)) {
                return false;
            } else if (!Objects2.areEqual(this.readingProgress, item.readingProgress)) {
                return false;
            } else if (!Objects2.areEqual(this.ebookFormat, item.ebookFormat)) {
                return false;
            } else if (!Objects2.areEqual(this.ebookFileIno, item.ebookFileIno)) {
                return false;
            } else if (this.hasAudio != item.hasAudio) {
                return false;
            } else if (Double.compare(this.audioDurationSec, item.audioDurationSec) != 0) {
                return false;
            } else if (!Objects2.areEqual(this.description, item.description)) {
                return false;
            } else if (!Objects2.areEqual(this.seriesName, item.seriesName)) {
                return false;
            } else if (!Objects2.areEqual(this.publishedYear, item.publishedYear)) {
                return false;
            } else if (!Objects2.areEqual(this.genres, item.genres)) {
                return false;
            } else if (!Objects2.areEqual(this.publisher, item.publisher)) {
                return false;
            } else if (!Objects2.areEqual(this.language, item.language)) {
                return false;
            } else if (!Objects2.areEqual(this.addedAt, item.addedAt)) {
                return false;
            } else if (!Objects2.areEqual(this.isbn, item.isbn)) {
                return false;
            } else {
                // Every earlier field matched, so asin alone decides the result.
                return Objects2.areEqual(this.asin, item.asin);
            }
        }
    }

    @Override
    public int hashCode() {
        // The running value starts as id's hash times 31, and the nested HashMixer calls fold in
        // libraryId, title and author in that order.
        int result = HashMixer.mixString(HashMixer.mixString(HashMixer.mixString(this.id.hashCode() * 31, 31, this.libraryId), 31, this.title), 31, this.author);
        Float readingProgress = this.readingProgress;
        // Each nullable field adds its hash, or 0 for null, and the sum is multiplied by 31; with
        // readingProgress null, a running value r becomes r * 31.
        result = (result + (readingProgress == null ? 0 : readingProgress.hashCode())) * 31;
        result = (this.ebookFormat.hashCode() + result) * 31;
        String ebookFileIno = this.ebookFileIno;
        // mixBoolean folds hasAudio in after ebookFileIno's hash has been added and multiplied.
        result = HashMixer.mixBoolean((result + (ebookFileIno == null ? 0 : ebookFileIno.hashCode())) * 31, this.hasAudio, 31);
        // mixDouble takes the value before the running hash, unlike the other mixers.
        result = HashMixer.mixDouble(this.audioDurationSec, result, 31);
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String seriesName = this.seriesName;
        result = (result + (seriesName == null ? 0 : seriesName.hashCode())) * 31;
        String publishedYear = this.publishedYear;
        // mixList folds in genres after publishedYear, matching the order used in equals.
        result = HashMixer.mixList((result + (publishedYear == null ? 0 : publishedYear.hashCode())) * 31, 31, this.genres);
        String publisher = this.publisher;
        result = (result + (publisher == null ? 0 : publisher.hashCode())) * 31;
        String language = this.language;
        result = (result + (language == null ? 0 : language.hashCode())) * 31;
        Long addedAt = this.addedAt;
        result = (result + (addedAt == null ? 0 : addedAt.hashCode())) * 31;
        String isbn = this.isbn;
        result = (result + (isbn == null ? 0 : isbn.hashCode())) * 31;
        String asin = this.asin;
        // The last field is added without the trailing multiply by 31.
        return result + (asin != null ? asin.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with nulls printed as "null".
        return "NetworkLibraryItem(id=" + this.id + ", libraryId=" + this.libraryId + ", title=" + this.title + ", author=" + this.author + ", readingProgress=" + this.readingProgress + ", ebookFormat=" + this.ebookFormat + ", ebookFileIno=" + this.ebookFileIno + ", hasAudio=" + this.hasAudio + ", audioDurationSec=" + this.audioDurationSec + ", description=" + this.description + ", seriesName=" + this.seriesName + ", publishedYear=" + this.publishedYear + ", genres=" + this.genres + ", publisher=" + this.publisher + ", language=" + this.language + ", addedAt=" + this.addedAt + ", isbn=" + this.isbn + ", asin=" + this.asin + ")";
    }

    /**
     * Delegates with hasAudio false, duration 0.0, and language, addedAt, isbn and asin null.
     */
    public NetworkLibraryItem(String id, String libraryId, String title, String author, Float readingProgress, EbookFormat ebookFormat, String ebookFileIno, String description, String seriesName, String publishedYear, List genres, String publisher) {
        this(id, libraryId, title, author, readingProgress, ebookFormat, ebookFileIno, false, 0.0, description, seriesName, publishedYear, genres, publisher, (String) null, (Long) null, (String) null, (String) null);
    }
}
