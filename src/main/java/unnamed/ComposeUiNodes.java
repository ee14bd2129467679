/*
 * Exposes ComposeUiNode.Companion as a static field, set once when the class initializes.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** compose-ui's ComposeUiNode.Companion under the files' name `ComposeUiNodes.c`. */
public final class ComposeUiNodes {
    private ComposeUiNodes() {
    }

    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;
}
