/*
 * Read-only list over an array whose first length slots hold the elements; the ItemListWrapper
 * base gets the backing array itself through internalArray, together with its start and end
 * indices.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Objects;

public final class ImmutableArrayList extends ItemListWrapper {

   public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
   public final transient Object[] elements;
   public final transient int length;

    public ImmutableArrayList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
   public int copyIntoArray(int offset, Object[] dst) {
      Object[] elements = this.elements;
      int length = this.length;
      System.arraycopy(elements, 0, dst, offset, length);
      // Returns the next free index: copying 4 elements at offset 3 fills dst[3..6] and returns 7.
      return offset + length;
   }

   @Override
   public Object get(int index) {
      // Indexes below 0, or at or past length, throw IndexOutOfBoundsException even if the array
      // is longer; a null slot fails requireNonNull.
      Preconditions.checkElementIndex(index, this.length);
      Object obj = this.elements[index];
      Objects.requireNonNull(obj);
      return obj;
   }

   @Override
   public Object[] internalArray() {
      return this.elements;
   }

   @Override
    public int internalArrayEnd() {
      return this.length;
   }

   @Override
    public int internalArrayStart() {
      return 0;
   }

   @Override
    public boolean isPartialView() {
      return false;
   }

   @Override
   public int size() {
      return this.length;
   }
}
