package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** compose-ui's ComposeUiNode.Companion under the files' name `mx0.c`. */
public final class mx0 {
    private mx0() {
    }

    /**
     * The companion object itself, not a copy; reading it allocates nothing.
     */
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;
}
