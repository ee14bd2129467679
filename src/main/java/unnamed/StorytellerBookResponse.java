/*
 * Deserialized book record built from the seen1 bitmask. Bits 1 and 2 mark id and title as
 * required. The higher bits decide whether authors, processing status, ISBN and ASIN take the
 * given values or their defaults. Equality, hashing and toString cover all six fields.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class StorytellerBookResponse {

    public static final StorytellerBookResponseCompanion Companion = new StorytellerBookResponseCompanion();
    public static final Lazy[] childSerializers;

    public final long id;
    public final String title;
    public final List authors;
    public final ProcessingStatus processingStatus;
    public final String isbn;
    public final String asin;

    public StorytellerBookResponse(
            int seen1,
            long id,
            String title,
            List authors,
            ProcessingStatus processingStatus,
            String isbn,
            String asin) {

        // Both low bits must be set; for example, seen1 = 5 gives 5 & 3 = 1, so throwMissingFields
        // is called.
        if (3 != (seen1 & 3)) {
            Strings4.throwMissingFields(
                    seen1,
                    3,
                    StorytellerBookResponseSerializer.INSTANCE.getDescriptor()
            );

            throw null;
        }

        this.id = id;
        this.title = title;

        // Each clear optional bit discards its argument: authors becomes the empty list and the
        // other three become null. For example, seen1 = 7 keeps id, title and authors.
        if ((seen1 & 4) == 0) {
            this.authors = EmptyList.INSTANCE;
        } else {
            this.authors = authors;
        }

        if ((seen1 & 8) == 0) {
            this.processingStatus = null;
        } else {
            this.processingStatus = processingStatus;
        }

        if ((seen1 & 0x10) == 0) {
            this.isbn = null;
        } else {
            this.isbn = isbn;
        }

        if ((seen1 & 0x20) == 0) {
            this.asin = null;
        } else {
            this.asin = asin;
        }
    }

    public boolean equals(Object o) {

        boolean equals;

        if (this == o) {
            equals = true;
        } else if (!(o instanceof StorytellerBookResponse)) {
            equals = false;
        } else {
            StorytellerBookResponse that = (StorytellerBookResponse) o;

            // The id is compared first, then title, authors, processingStatus, isbn and asin
            // through Objects2.areEqual; the first mismatch decides the result.
            if (!(this.id != that.id)) {
                if (!Objects2.areEqual(this.title, that.title)) {
                    equals = false;
                } else if (!Objects2.areEqual(this.authors, that.authors)) {
                    equals = false;
                } else if (!Objects2.areEqual(this.processingStatus, that.processingStatus)) {
                    equals = false;
                } else if (!Objects2.areEqual(this.isbn, that.isbn)) {
                    equals = false;
                } else equals = Objects2.areEqual(this.asin, that.asin);
            } else {
                equals = false;
            }
        }

        return equals;
    }

    public int hashCode() {
        // Starts from the id's hash times 31, then folds title and authors in through HashMixer.
        // Each nullable field's hash (0 for null) is added, with a multiply by 31 between steps;
        // asin is added last, without a final multiply.
        int result = HashMixer.mixList(
                HashMixer.mixString(Long.hashCode(this.id) * 31, 31, this.title),
                31,
                this.authors);
        result = (result + (this.processingStatus == null ? 0 : this.processingStatus.hashCode())) * 31;
        result = (result + (this.isbn == null ? 0 : this.isbn.hashCode())) * 31;

        return result + (this.asin != null ? this.asin.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("StorytellerBookResponse(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", authors=");
        builder.append(this.authors);
        builder.append(", processingStatus=");
        builder.append(this.processingStatus);
        HashUtils.appendFour(builder, ", isbn=", this.isbn, ", asin=", this.asin);
        builder.append(")");

        return builder.toString();
    }

    static {
        // The array is indexed by field position, and only index 2 (authors) has a serializer. It
        // is created lazily in PUBLICATION mode, so concurrent callers may run the initializer
        // more than once, but all of them see the first stored value.
        SerializerFunction fn = new SerializerFunction(4);
        childSerializers = new Lazy[]{
                null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, fn),
                null, null, null};
    }

}
