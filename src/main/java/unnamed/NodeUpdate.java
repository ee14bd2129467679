package unnamed;

import kotlin.jvm.functions.Function2;

/** A ComposeUiNode setter that Updater.update applies with the composer's compound key hash. */
public final class NodeUpdate {
    public final Function2 block;

    public NodeUpdate(Function2 block) {
        this.block = block;
    }
}
