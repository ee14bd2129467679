/*
 * Orders items by priority alone, smaller first, because compareTo subtracts priorities; item and
 * enabled take no part. For example, priorities 3 and 7 give -4, placing 3 first.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.WireFormat.FieldType;

public final class PrioritizedItem implements Comparable {
   public final int priority;
   public final FieldType item;
   public final boolean enabled;

   public PrioritizedItem(int priority, FieldType item, boolean enabled) {
      this.priority = priority;
      this.item = item;
      this.enabled = enabled;
   }

   @Override
   public final int compareTo(Object object) {
      PrioritizedItem item = (PrioritizedItem)object;
      return this.priority - item.priority;
   }
}
