package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.TraversableNode;

/**
 * Supplies a value on demand. The value is also the node's traversal key, so nodes that supply
 * the same value find each other in the tree.
 */
public interface ValueSupplier extends DelegatableNode, TraversableNode {
   Object supplyValue();

   @Override
   default Object getTraverseKey() {
      return supplyValue();
   }
}
