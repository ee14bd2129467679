package unnamed;

/** compose-ui's ComposeUiNode under the name its callers read its companion from. */
public final class ComposeUiNode {
    /**
     * The same companion object as compose-ui's, not a copy.
     */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeUiNode() {
    }
}
