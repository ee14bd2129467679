/*
 * Gives a child a height taken from its min or max intrinsic height, as selected by sizeMode.
 * calculateConstraints asks the child for that height at the incoming maximum width and builds new
 * constraints from it. The intrinsic-height overrides forward the given width to the same min or
 * max query on the child.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.foundation.layout.IntrinsicSize;

public final class IntrinsicHeightNode extends IntrinsicNode {
   public IntrinsicSize sizeMode;
   public boolean flexible;

   @Override
   public final long calculateConstraints(Measurable measurable, long constraints) {
      int height;
      if (this.sizeMode == IntrinsicSize.Min) {
         height = measurable.minIntrinsicHeight(ConstraintValues.maxWidth(constraints));
      } else {
         height = measurable.maxIntrinsicHeight(ConstraintValues.maxWidth(constraints));
      }

      // A negative intrinsic height is clamped to 0 before the constraints are built.
      if (height < 0) {
         height = 0;
      }

      if (height < 0) {
         Preconditions.throwIllegalArgument("height must be >= 0");
      }

      // A measured height of 48 is passed twice, as 48 and 48, together with 0 and
      // Integer.MAX_VALUE.
      return ConstraintsFactory.create(0, Integer.MAX_VALUE, height, height);
   }

   @Override
   public final boolean getFlexible() {
      return this.flexible;
   }

   /**
    * h arrives as the width and is replaced by the child's height. min and max queries give the
    * same answer, because both follow sizeMode.
    */
   @Override
   public final int minIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, Measurable measurable, int h) {
      if (this.sizeMode == IntrinsicSize.Min) {
         h = measurable.minIntrinsicHeight(h);
      } else {
         h = measurable.maxIntrinsicHeight(h);
      }

      return h;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, Measurable measurable, int h) {
      if (this.sizeMode == IntrinsicSize.Min) {
         h = measurable.minIntrinsicHeight(h);
      } else {
         h = measurable.maxIntrinsicHeight(h);
      }

      return h;
   }

   /**
    * The value is passed unchanged to IntrinsicNode.
    */
   public IntrinsicHeightNode(int value) {
      super(value);
   }
}
