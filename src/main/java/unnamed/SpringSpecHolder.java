/*
 * IndicationNodeFactory holding an enabled flag, a damping ratio and a packed value. create builds
 * one SpringAnimation node per interaction source and gives it a RippleColor that refers back to
 * this holder. equals and hashCode cover all three fields, so Compose can tell when a new holder
 * describes the same indication and keep the existing nodes.
 */
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.node.DelegatableNode;

public final class SpringSpecHolder implements IndicationNodeFactory {
   public final boolean enabled;
   public final float dampingRatio;
   public final long packedValue;

   public SpringSpecHolder(float dampingRatio, long packedValue, boolean enabled) {
      this.enabled = enabled;
      this.dampingRatio = dampingRatio;
      this.packedValue = packedValue;
   }

   @Override
   public final DelegatableNode create(InteractionSource measure) {
      ColorProducer provider = new RippleColor(1, this);
      return new SpringAnimation(measure, this.enabled, this.dampingRatio, provider);
   }

   @Override
   public final boolean equals(Object that) {
      if (this == that) {
         return true;
      } else if (!(that instanceof SpringSpecHolder)) {
         return false;
      } else {
         SpringSpecHolder other = (SpringSpecHolder)that;
         if (this.enabled != other.enabled) {
            return false;
         } else if (!FloatCompare.equal(this.dampingRatio, other.dampingRatio)) {
            return false;
         } else {
            return Color.equal(this.packedValue, other.packedValue);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Mixes enabled, then dampingRatio through CodeHelpers.hashFloat, then adds
      // Long.hashCode(packedValue), covering the same three fields that equals checks.
      int hash = CodeHelpers.hashFloat(Boolean.hashCode(this.enabled) * 31, this.dampingRatio, 961);
      int defaultCode = Color.defaultCode;
      return Long.hashCode(this.packedValue) + hash;
   }
}
