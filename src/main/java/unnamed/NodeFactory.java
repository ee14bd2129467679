package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** compose-ui's ComposeUiNode.Constructor (the layout node factory) under the type names its callers declare. */
public final class NodeFactory implements NodeConstructor {
    @Override
    public ComposeUiNode invoke() {
        // Each call builds a new layout node.
        return ComposeUiNode.Companion.getConstructor().invoke();
    }
}
