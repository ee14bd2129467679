/*
 * Declares size, capacity, level, index, key and offset queries, along with positional object and
 * long reads, range moves and clearing.
 */
package unnamed;

public interface SlotTable {
   int getSize();

   int getCapacity();

   int getLevel();

   Object getValueAt(int index);

   boolean isEmpty();

   void clear();

   int getIndex();

   Object getKey();

   void moveRange(int index, int start, int left);

   long getLongAt(int right);

   int getOffset();
}
