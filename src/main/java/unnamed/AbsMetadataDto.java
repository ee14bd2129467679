/*
 * Holds book metadata in ten fields; a presence bitmask decides which constructor arguments are
 * kept and which are replaced by defaults. Equality, hashing and the text form all cover the same
 * ten fields in declaration order, so two equal instances hash alike. The static childSerializers
 * array follows the field order and supplies a lazily built serializer only for genres, the one
 * field that is not a String.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AbsMetadataDto {
   public static final AbsMetadataDtoCompanion Companion = new AbsMetadataDtoCompanion();
   /**
    * Indexed by field position; only slot 5, genres, is filled, and the other nine slots are null.
    */
   public static final Lazy[] childSerializers;
   public final String title;
   public final String authorName;
   public final String description;
   public final String seriesName;
   public final String publishedYear;
   public final List genres;
   public final String publisher;
   public final String language;
   public final String isbn;
   public final String asin;

   static {
      ChildSerializerProvider provider = new ChildSerializerProvider(6);
      // PUBLICATION mode lets concurrent first reads each run the provider, but only one result is
      // published, and no lock is taken.
      childSerializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider), null, null, null, null};
   }

   /**
    * Bit i of seen is set when field i (0 = title through 9 = asin) was present; for unset bits
    * the argument is discarded. Example: seen = 3 keeps title and authorName and gives the other
    * eight fields their defaults.
    */
   public AbsMetadataDto(int seen, String title, String authorName, String description, String seriesName, String publishedYear, List genres, String publisher, String language, String isbn, String asin) {
      if ((seen & 1) == 0) {
         // A missing title or authorName becomes an empty string rather than null, unlike the
         // optional fields below.
         this.title = "";
      } else {
         this.title = title;
      }

      if ((seen & 2) == 0) {
         this.authorName = "";
      } else {
         this.authorName = authorName;
      }

      if ((seen & 4) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }

      if ((seen & 8) == 0) {
         this.seriesName = null;
      } else {
         this.seriesName = seriesName;
      }

      if ((seen & 16) == 0) {
         this.publishedYear = null;
      } else {
         this.publishedYear = publishedYear;
      }

      if ((seen & 32) == 0) {
         // Missing genres become the shared empty list, so callers can iterate without checking
         // for null.
         this.genres = EmptyList.INSTANCE;
      } else {
         this.genres = genres;
      }

      if ((seen & 64) == 0) {
         this.publisher = null;
      } else {
         this.publisher = publisher;
      }

      if ((seen & 128) == 0) {
         this.language = null;
      } else {
         this.language = language;
      }

      if ((seen & 256) == 0) {
         this.isbn = null;
      } else {
         this.isbn = isbn;
      }

      if ((seen & 512) == 0) {
         this.asin = null;
      } else {
         this.asin = asin;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Compares all ten fields with the null-tolerant areEqual and stops at the first difference.
      if (this == other) {
         return true;
      } else if (!(other instanceof AbsMetadataDto)) {
         return false;
      } else if (!Intrinsics.areEqual(this.title, ((AbsMetadataDto)other).title)) {
         return false;
      } else if (!Intrinsics.areEqual(this.authorName, ((AbsMetadataDto)other).authorName)) {
         return false;
      } else if (!Intrinsics.areEqual(this.description, ((AbsMetadataDto)other).description)) {
         return false;
      } else if (!Intrinsics.areEqual(this.seriesName, ((AbsMetadataDto)other).seriesName)) {
         return false;
      } else if (!Intrinsics.areEqual(this.publishedYear, ((AbsMetadataDto)other).publishedYear)) {
         return false;
      } else if (!Intrinsics.areEqual(this.genres, ((AbsMetadataDto)other).genres)) {
         return false;
      } else if (!Intrinsics.areEqual(this.publisher, ((AbsMetadataDto)other).publisher)) {
         return false;
      } else if (!Intrinsics.areEqual(this.language, ((AbsMetadataDto)other).language)) {
         return false;
      } else if (!Intrinsics.areEqual(this.isbn, ((AbsMetadataDto)other).isbn)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.asin, ((AbsMetadataDto)other).asin);
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields into the usual multiply-by-31 chain in the same order as equals; each
      // nullable String field adds 0 when it is null.
      int result = HashMixer.mixString(title.hashCode() * 31, 31, authorName);
      int none = 0;
      String description = this.description;
      int withDescription = (result + (description == null ? 0 : description.hashCode())) * 31;
      String seriesName = this.seriesName;
      int withSeries = (withDescription + (seriesName == null ? 0 : seriesName.hashCode())) * 31;
      String publishedYear = this.publishedYear;
      int withGenres = HashMixer.mixList((withSeries + (publishedYear == null ? 0 : publishedYear.hashCode())) * 31, 31, this.genres);
      String publisher = this.publisher;
      int withPublisher = (withGenres + (publisher == null ? 0 : publisher.hashCode())) * 31;
      String language = this.language;
      int withLanguage = (withPublisher + (language == null ? 0 : language.hashCode())) * 31;
      String isbn = this.isbn;
      int withIsbn = (withLanguage + (isbn == null ? 0 : isbn.hashCode())) * 31;
      String asin = this.asin;
      // asin is added without a trailing multiply, which ends the chain.
      return withIsbn + (asin != null ? asin.hashCode() : none);
   }

   @Override
   public final String toString() {
      // Prints every field, and null fields appear as the text null.
      return "AbsMetadataDto(title=" + this.title + ", authorName=" + this.authorName + ", description=" + this.description + ", seriesName=" + this.seriesName + ", publishedYear=" + this.publishedYear + ", genres=" + this.genres + ", publisher=" + this.publisher + ", language=" + this.language + ", isbn=" + this.isbn + ", asin=" + this.asin + ')';
   }
}
