package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** compose-ui's ComposeUiNode companion (the node factory and setters' holder) under the name ThemedContentLambda reads. */
public final class LayoutNodeApi {
    private LayoutNodeApi() {
    }

    /**
     * This is the same object as ComposeUiNode.Companion.
     */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
