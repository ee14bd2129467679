package unnamed;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;
import kotlin.jvm.functions.Function1;

/** compose-ui's traversal of nodes with the same traverse key (TraversableNodeKt) under the name PopupNode calls. */
public final class Dispatcher4 {
    private Dispatcher4() {
    }

    /** traverseAncestors: the visitor sees each ancestor with the node's key, nearest first, while it returns true. */
    public static void findNode(TraversableNode node, Function1 visitor) {
        TraversableNodeKt.traverseAncestors(node, visitor);
    }

    /** traverseDescendants: the visitor answers each descendant with the node's key with a TraverseDescendantsAction. */
    public static void visitNodes(TraversableNode node, Function1 visitor) {
        TraversableNodeKt.traverseDescendants(node, visitor);
    }
}
