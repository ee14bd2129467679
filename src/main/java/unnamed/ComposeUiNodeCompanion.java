package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

/** compose-ui's ComposeUiNode.Companion members (the layout node's factory and setters). */
public final class ComposeUiNodeCompanion {
    /**
     * These are built once, when the class is loaded; each setter wraps the companion's own
     * function.
     */
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SET_COMPOSITION_LOCALS = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    // The served compose-ui applies the key hash in the Updater.set step before it; its Layout has
    // no further key-hash step, so this one leaves the node as it is.
    public static final NodeUpdate APPLY_COMPOSITE_KEY_HASH = new NodeUpdate((node, hash) -> Unit.INSTANCE);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(ComposeUiNode.Companion.getSetModifier());

    private ComposeUiNodeCompanion() {
    }
}
