package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * compose-ui's ComposeUiNode companion members under the player screen's names: the node
 * constructor, the setters of measure policy, composition locals, composite key hash and modifier,
 * and the per-pass step on the node (keyHashApplier), which compose-ui 1.8.2 does not have, so it
 * does nothing (as `lx0.h`).
 */
public final class NodeSetters {
    private NodeSetters() {
    }

    /**
     * A separate factory from CONSTRUCTOR below; both build their nodes the same way.
     */
    public static final NodeFactory constructor = new NodeFactory();
    public static final NodeSetter setPolicy = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setLocals = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /**
     * The names below are aliases of these four instances, not new setters, so they compare equal
     * by identity.
     */
    public static final NodeSetter setKeyHash = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = new NodeSetter(ComposeUiNode.Companion.getSetModifier());
    /** The measure-policy setter under the name FlowUtils2.Layout reads, and its per-pass step (the composite key hash handed to the node again). */
    public static final NodeSetter setMeasurePolicy = setPolicy;
    public static final NodeSetter initBlock = setKeyHash;
    /**
     * The step form of NodeApplier; applyOnAttach is this same instance.
     */
    public static final NodeApplier keyHashApplier = new NodeApplier(lx0.h);
    /** The locals and key-hash setters and the per-pass step under the names ThemedContentLambda reads. */
    public static final NodeSetter setLocalMap = setLocals;
    public static final NodeSetter setCompositeKeyHash = setKeyHash;
    public static final NodeApplier applyOnAttach = keyHashApplier;

    /** The same node constructor and setters under the player screen's names (ComposeHelpers). */
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    /**
     * Aliases of the setters above; no new NodeSetter is made.
     */
    public static final NodeSetter SET_MEASURE_POLICY = setPolicy;
    public static final NodeSetter SET_LOCALS = setLocals;
    public static final NodeSetter SET_KEY_HASH = setKeyHash;
    public static final NodeSetter SET_MODIFIER = setModifier;
    /**
     * Its own KeyHashSetter around the key-hash setter, the one Nodes.applyHash reads.
     */
    public static final KeyHashSetter APPLY_KEY_HASH = new KeyHashSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
}
