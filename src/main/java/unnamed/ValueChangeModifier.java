/*
 * Modifier node that reports each new long value to onChange and skips values equal to the last
 * one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueChangeModifier extends ModifierNode implements ValueObserver {
   public Function1 onChange;
   public long value;

   @Override
   public final boolean isEnabled() {
      return true;
   }

   @Override
   public final void setValue(long newValue) {
      if (!LongValue.areEqual(this.value, newValue)) {
         // The callback runs before the field is updated, so at this point it still sees the old
         // value.
         this.onChange.invoke(new LongValue(newValue));
         this.value = newValue;
      }
   }
}
