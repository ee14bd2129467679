/*
 * Mutable holder for a list of items and a dirty flag, starting with an empty list and false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PendingItems {

   public final List items = new ArrayList();
   public boolean isDirty = false;

   public PendingItems() {
   }
}
