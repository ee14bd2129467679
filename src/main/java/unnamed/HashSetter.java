package unnamed;

/** compose-ui's step that applies the composite key hash to a new node (ComposeUiNodeCompanion's), under the name its callers declare. */
public final class HashSetter {
    /**
     * The node update that applies the key hash.
     */
    public final NodeUpdate update;

    public HashSetter(NodeUpdate update) {
        this.update = update;
    }
}
