package unnamed;

public final class PrioritizedItem implements Comparable {
   public final int priority;
   public final TargetItem item;
   public final boolean enabled;

   public PrioritizedItem(int priority, TargetItem item, boolean enabled) {
      this.priority = priority;
      this.item = item;
      this.enabled = enabled;
   }

   @Override
   public final int compareTo(Object object) {
      PrioritizedItem item = (PrioritizedItem)object;
      // Subtraction orders by ascending priority; it can overflow for priorities far apart in
      // sign, e.g. MIN_VALUE against 1.
      return this.priority - item.priority;
   }
}
