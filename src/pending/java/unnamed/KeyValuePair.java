package unnamed;

public final class KeyValuePair {
   /**
    * Holds a key and its value together as one unit.
    */
   public final EntryKey key;
   public final Object value;

   public KeyValuePair(EntryKey key, Object value) {
      this.key = key;
      this.value = value;
   }
}
