/*
 * An immutable record of one series entry with value semantics, like the library item but with a
 * sequence and without the audio, language, date and identifier fields. equals checks every field
 * in one short-circuiting chain, and hashCode folds the same fields in the same order with
 * multiplier 31. Equal items therefore hash alike.
 */
package unnamed;

import java.util.List;

public final class NetworkSeriesItem {
    public final String id;
    public final String libraryId;
    public final String title;
    public final String author;
    /**
     * Nullable; a null sequence adds 0 to the hash.
     */
    public final String sequence;
    public final Float readingProgress;
    /**
     * Both equals and hashCode call methods on it directly, so a null value on this side throws
     * NullPointerException.
     */
    public final EbookFormat ebookFormat;
    public final String ebookFileIno;
    public final String description;
    public final String seriesName;
    public final String publishedYear;
    public final List genres;
    public final String publisher;

    public NetworkSeriesItem(String id, String libraryId, String title, String author, String sequence, Float readingProgress, EbookFormat ebookFormat, String ebookFileIno, String description, String seriesName, String publishedYear, List genres, String publisher) {
        super();
        this.id = id;
        this.libraryId = libraryId;
        this.title = title;
        this.author = author;
        this.sequence = sequence;
        this.readingProgress = readingProgress;
        this.ebookFormat = ebookFormat;
        this.ebookFileIno = ebookFileIno;
        this.description = description;
        this.seriesName = seriesName;
        this.publishedYear = publishedYear;
        this.genres = genres;
        this.publisher = publisher;
    }

    @Override
    public boolean equals(Object other) {
        // Identity falls through to true at the end; other types and null reach the shared false.
        if (this != other) {
            if (other instanceof NetworkSeriesItem) {
                NetworkSeriesItem item = (NetworkSeriesItem) other;
                // Fields are compared in declaration order and the chain stops at the first
                // mismatch; only ebookFormat uses equals directly instead of the null-aware
                // helper.
                if (Objects2.areEqual(this.id, item.id) && Objects2.areEqual(this.libraryId, item.libraryId)
                        && Objects2.areEqual(this.title, item.title) && Objects2.areEqual(this.author, item.author)
                        && Objects2.areEqual(this.sequence, item.sequence)
                        && Objects2.areEqual(this.readingProgress, item.readingProgress)
                        && this.ebookFormat.equals(item.ebookFormat)
                        && Objects2.areEqual(this.ebookFileIno, item.ebookFileIno)
                        && Objects2.areEqual(this.description, item.description)
                        && Objects2.areEqual(this.seriesName, item.seriesName)
                        && Objects2.areEqual(this.publishedYear, item.publishedYear)
                        && Objects2.areEqual(this.genres, item.genres)
                        && Objects2.areEqual(this.publisher, item.publisher)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from id's hash times 31, then HashMixer folds in libraryId, title and author.
        int result = HashMixer.mixString(HashMixer.mixString(HashMixer.mixString(this.id.hashCode() * 31, 31, this.libraryId), 31, this.title), 31, this.author);
        String sequence = this.sequence;
        // Null counts as 0 before the multiply by 31, the same pattern used for each nullable
        // field below.
        result = (result + (sequence == null ? 0 : sequence.hashCode())) * 31;
        Float readingProgress = this.readingProgress;
        result = (result + (readingProgress == null ? 0 : readingProgress.hashCode())) * 31;
        // ebookFormat is dereferenced directly, so it must be non-null here as well.
        result = (this.ebookFormat.hashCode() + result) * 31;
        String ebookFileIno = this.ebookFileIno;
        result = (result + (ebookFileIno == null ? 0 : ebookFileIno.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String seriesName = this.seriesName;
        result = (result + (seriesName == null ? 0 : seriesName.hashCode())) * 31;
        String publishedYear = this.publishedYear;
        // genres is mixed in through HashMixer.mixList after publishedYear.
        result = HashMixer.mixList((result + (publishedYear == null ? 0 : publishedYear.hashCode())) * 31, 31, this.genres);
        String publisher = this.publisher;
        // publisher is added last without a multiply, which ends the fold.
        return result + (publisher != null ? publisher.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints all fields in declaration order.
        return "NetworkSeriesItem(id=" + this.id + ", libraryId=" + this.libraryId + ", title=" + this.title + ", author=" + this.author + ", sequence=" + this.sequence + ", readingProgress=" + this.readingProgress + ", ebookFormat=" + this.ebookFormat + ", ebookFileIno=" + this.ebookFileIno + ", description=" + this.description + ", seriesName=" + this.seriesName + ", publishedYear=" + this.publishedYear + ", genres=" + this.genres + ", publisher=" + this.publisher + ")";
    }
}
