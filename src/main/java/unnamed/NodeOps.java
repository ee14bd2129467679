package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * compose-ui's ComposeUiNode setters, as Layout's inlined update block hands them to the node:
 * the measure policy and modifier (unwrapped when given as MeasureSpec and ResolvedModifier); UPDATE_HASH
 * sets the composer's compound key hash (NodeUpdater.apply).
 */
public final class NodeOps {
    private NodeOps() {}

    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    /**
     * Takes a MeasureSpec, unwrapped to its policy, or a MeasurePolicy; any other value throws
     * ClassCastException.
     */
    public static final Function2 SET_MEASURE_POLICY = (Function2<ComposeUiNode, Object, Unit>) (node, spec) ->
            ComposeUiNode.Companion.getSetMeasurePolicy().invoke(node,
                    spec instanceof MeasureSpec ? ((MeasureSpec) spec).policy : (MeasurePolicy) spec);
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * The same setter as SET_HASH, under the name the update step uses.
     */
    public static final Function2 UPDATE_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * A ResolvedModifier is unwrapped; a plain Modifier is passed as is, and anything else throws
     * ClassCastException.
     */
    public static final Function2 SET_MODIFIER = (Function2<ComposeUiNode, Object, Unit>) (node, modifier) ->
            ComposeUiNode.Companion.getSetModifier().invoke(node,
                    modifier instanceof ResolvedModifier ? ((ResolvedModifier) modifier).modifier : (Modifier) modifier);
    /** The key-hash setter as a NodeSetter (SnackbarComposable's box). */
    public static final NodeSetter SET_KEY_HASH = NodeSetters.setKeyHash;
}
