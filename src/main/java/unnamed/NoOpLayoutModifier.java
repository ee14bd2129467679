/*
 * ChangeListOperation whose only action resets the writer of the SlotWriterWrapper it receives,
 * ignoring every other argument. DEFAULT is a shared instance.
 */
package unnamed;

public final class NoOpLayoutModifier extends ChangeListOperation {
   public static final NoOpLayoutModifier DEFAULT = new NoOpLayoutModifier(0, 0, 3);

   @Override
   public final void d(OperationArgsBase scope, jw placeable, SlotWriterWrapper node, RememberManagerBase constraints, OperationFailureContext direction) {
      node.writer.reset();
   }

   public NoOpLayoutModifier(int first, int second, int third) {
      super(first, second, third);
   }
}
