package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/**
 * Supplies a value on demand.
 */
public interface ValueSupplier extends DelegatableNode {
   Object supplyValue();
}
