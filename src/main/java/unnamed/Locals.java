package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

/** Compose's currentValueOf (a modifier node's read of a composition local) under the name ActionDispatcher calls. */
public final class Locals {
    private Locals() {
    }

    /**
     * The node must be attached. The value comes from where the node sits in the composition.
     */
    public static Object current(final CompositionLocalConsumerModifierNode node, final CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }
}
