/*
 * Compose modifier node that hands the semantics receiver to a stored function, so a lambda sets
 * the semantics properties each time the node's semantics are applied.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

public final class ActionSubscriber extends Modifier.Node implements SemanticsModifierNode {
    public final Function1 action;

    public ActionSubscriber(Function1 function) {
        this.action = function;
    }

    @Override // androidx.compose.ui.node.SemanticsModifierNode
    public final void applySemantics(SemanticsPropertyReceiver store) {
        // The receiver is passed straight through, and the function's return value is ignored.
        this.action.invoke(store);
    }
}
