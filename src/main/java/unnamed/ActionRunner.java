/*
 * Runs a stored action on each draw pass before drawing the node's content, so anything the action
 * paints lies beneath that content.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import kotlin.jvm.functions.Function1;

public final class ActionRunner extends Modifier.Node implements DrawModifierNode {
    public Function1 action;

    @Override
    public final void draw(ContentDrawScope drawScope) {
        this.action.invoke(drawScope);
        drawScope.drawContent();
    }
}
