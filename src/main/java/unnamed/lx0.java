/*
 * Holds wrappers around ComposeUiNode's companion constructor and property setters, read once when
 * lx0 initialises, so every caller shares the same objects. h's lambda accepts any node and
 * returns Unit without acting on it.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

/**
 * compose-ui's ComposeUiNode companion members under the files' names: `b` the node constructor,
 * `d` SetModifier, `e` SetResolvedCompositionLocals, `f` SetMeasurePolicy, `g` SetCompositeKeyHash;
 * `h` is the newer runtime's check on a deactivated node, which compose-ui 1.8.2 does not have,
 * so here it does nothing.
 */
public final class lx0 {
    private lx0() {
    }

    public static final LayoutNodeFactory b = new LayoutNodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final yq d = new yq(ComposeUiNode.Companion.getSetModifier());
    public static final yq e = new yq(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final yq f = new yq(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final yq g = new yq(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final bl h = new bl(node -> Unit.INSTANCE);
}
