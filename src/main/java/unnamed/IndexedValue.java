/*
 * Immutable pair of an int position and an arbitrary value, compared, hashed and printed by both
 * parts.
 */
package unnamed;

public final class IndexedValue {

   public final int index;
   public final Object value;

   public IndexedValue(int index, Object value) {
      this.index = index;
      this.value = value;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IndexedValue)) {
         return false;
      } else {
         IndexedValue that = (IndexedValue)other;
         if (this.index != that.index) {
            return false;
         } else if (!Objects2.areEqual(this.value, that.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      int result = Integer.hashCode(this.index);
      Object value = this.value;
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      // Combines the parts as 31 * index + value hash, with null counting as 0; for example, index
      // 2 with a null value hashes to 62.
      return result * 31 + valueHash;
   }

   public final String toString() {
      return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
   }
}
