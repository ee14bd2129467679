package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** compose-ui's ComposeUiNode companion (the node factory and setters' holder) under the name AppHelpers reads. */
public final class Tooltip {
    private Tooltip() {
    }

    /**
     * instance, INSTANCE and Companion all refer to the same ComposeUiNode companion object.
     */
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;

    /** The same companion under the name ComposeSlotLambda reads. */
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Companion = instance;
    /** ComposableLambdaSwitch reads a holder under this name and only checks it is there. */
    public static final Tooltip companion = new Tooltip();
}
