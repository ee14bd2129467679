package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** compose-ui's ComposeUiNode.Companion under the name the connect form reads (c). */
public final class NodeCompanion {
    private NodeCompanion() {
    }

    /**
     * The same companion object, not a copy.
     */
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;
}
