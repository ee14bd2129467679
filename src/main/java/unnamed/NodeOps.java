package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * compose-ui's ComposeUiNode setters, as Layout's inlined update block hands them to the node:
 * the measure policy and modifier unwrapped from MeasureSpec and ResolvedModifier; UPDATE_HASH
 * sets the composer's compound key hash (NodeUpdater.apply).
 */
public final class NodeOps {
    private NodeOps() {}

    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    public static final Function2 SET_MEASURE_POLICY = (Function2<ComposeUiNode, MeasureSpec, Unit>) (node, spec) ->
            ComposeUiNode.Companion.getSetMeasurePolicy().invoke(node, spec.policy);
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 UPDATE_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_MODIFIER = (Function2<ComposeUiNode, ResolvedModifier, Unit>) (node, modifier) ->
            ComposeUiNode.Companion.getSetModifier().invoke(node, modifier.modifier);
}
