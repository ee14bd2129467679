package unnamed;

import kotlin.jvm.functions.Function2;

/** One of compose-ui's ComposeUiNode setters (a node and a value), as Updater.set applies it. */
public final class NodeSetter {
    public final Function2 block;

    /**
     * block takes the node first, then the value.
     */
    public NodeSetter(Function2 block) {
        this.block = block;
    }
}
