package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * compose-foundation's Column (inlined in compiled code, so written out here as the compiled
 * form does it: a layout node with a column measure policy) for Java callers: the children are
 * emitted by [content] in the node's group, top to bottom.
 */
public final class ColumnBlock {
    private ColumnBlock() {
    }

    public static void column(Modifier modifier, Composer composer, Function2 content) {
        // The arrangement and alignment are fixed here, so every column built by this method
        // stacks from the top and centres its children.
        ColumnMeasurePolicy policy = Columns.measurePolicy(Arrangements.TOP, Alignments.CENTER_HORIZONTALLY, composer,
                0);
        // Long.hashCode folds the 64-bit compound key into the int that the node stores.
        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifiers.materialize(composer, modifier);
        // startReusableNode must come before createNode or useNode, and endNode must close the
        // node after content has run.
        composer.startReusableNode();
        // While inserting, the node is new and is created. Otherwise the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Nodes.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
        Nodes.set(NodeSetters.SET_LOCALS, composer, localMap);
        Nodes.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
        Nodes.applyHash(composer, NodeSetters.APPLY_KEY_HASH);
        Nodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
        // The node is still open, so whatever content emits becomes its children.
        content.invoke(composer, 0);
        composer.endNode();
    }
}
