package unnamed;

import androidx.compose.runtime.Composer;

/** The layout node's compound key hash step (Updater.set then Updater.update), as its callers call it. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setCompositeKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer updateComposer, NodeUpdate update) {
        // The hash is set first, so the update step that follows sees it on the node.
        Updater.set(setter, composer, keyHash);
        Updater.update(updateComposer, update);
    }
}
