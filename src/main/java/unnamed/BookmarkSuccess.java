/*
 * Success case of BookmarkResult that carries one AudiobookBookmark and takes its equality, hash
 * and text entirely from that bookmark.
 */
package unnamed;

public final class BookmarkSuccess implements BookmarkResult {

   public final AudiobookBookmark bookmark;

   public BookmarkSuccess(AudiobookBookmark bookmark) {
      this.bookmark = bookmark;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         boolean same;
         // Equal only to another BookmarkSuccess whose bookmark is equal; any other
         // BookmarkResult, or null, gives false.
         if (other instanceof BookmarkSuccess && this.bookmark.equals(
               ((BookmarkSuccess)other).bookmark)) {
            same = true;
         } else {
            same = false;
         }

         if (same) {
            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public final int hashCode() {
      return this.bookmark.hashCode();
   }

   public final String toString() {
      return "Success(bookmark=" + this.bookmark + ")";
   }
}
