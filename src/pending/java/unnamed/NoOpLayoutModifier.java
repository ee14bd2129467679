package unnamed;

/**
 * On placement it only invalidates the node and does no layout work of its own.
 */
public final class NoOpLayoutModifier extends FlagField {
   public static final NoOpLayoutModifier DEFAULT = new NoOpLayoutModifier(0, 0, 3);

   @Override
   public final void onPlace(MeasureScope scope, Placeable placeable, LayoutNode node, Constraints constraints, LayoutDirection direction) {
      node.invalidate();
   }

   public NoOpLayoutModifier(int first, int second, int third) {
      super(first, second, third);
   }
}
