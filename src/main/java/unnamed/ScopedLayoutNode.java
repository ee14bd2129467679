/*
 * Concrete BaseLayoutNode that only forwards its scope and index to the base constructor.
 */
package unnamed;

public final class ScopedLayoutNode extends BaseLayoutNode {
   public ScopedLayoutNode(NodeScope scope, int index) {
      super(scope, index);
   }
}
