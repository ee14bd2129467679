package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppHelpers.renderTreeNode, written from its callers: recomposing the scope
 * draws the same node again with the same arguments (kind 0 from the untitled branch, 1 from the
 * end; both replay the same call).
 */
public final class TreeNodeRestart implements Function2<Composer, Integer, Unit> {
    private final TreeNode node;
    private final int depth;
    private final String query;
    private final Function1 onClick;
    private final int changed;
    private final int kind;

    public TreeNodeRestart(TreeNode node, int depth, String query, Function1 onClick, int changed, int kind) {
        this.node = node;
        this.depth = depth;
        this.query = query;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the force bit, and updateChangedFlags turns the recorded flags into the
        // ones a restart passes, so the node is redrawn with its original arguments.
        AppHelpers.renderTreeNode(node, depth, query, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
