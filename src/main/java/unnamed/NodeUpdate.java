package unnamed;

import kotlin.jvm.functions.Function2;

/** A step on the layout node that Updater.update applies after the node's setters. */
public final class NodeUpdate {
    /**
     * Run on the node after its setters, by Updater.update.
     */
    public final Function2 block;

    public NodeUpdate(Function2 block) {
        this.block = block;
    }
}
