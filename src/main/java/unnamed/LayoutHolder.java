/*
 * Pairs origin, wrapped by ItemListWrapper.copyOf, with the given offsets array, which is stored
 * by reference; clazz selects a branch, and each branch makes the same call.
 */
package unnamed;

public final class LayoutHolder {
   public final ItemListWrapper layoutInfo;
   public final int[] offsets;

   public LayoutHolder(ImmutableArrayList origin, int[] prev, int clazz) {
      switch (clazz) {
         case 1:
            this.layoutInfo = ItemListWrapper.copyOf(origin);
            break;
         default:
            this.layoutInfo = ItemListWrapper.copyOf(origin);
      }

      this.offsets = prev;
   }

}
