package unnamed;

import kotlin.jvm.functions.Function2;

/** The step that hands the composer's compound key hash to a new node (ComposeUiNode.SetCompositeKeyHash). */
public final class KeyHashSetter {
    /**
     * Called with the node and the hash when a node is set up.
     */
    public final Function2 setter;

    public KeyHashSetter(Function2 setter) {
        this.setter = setter;
    }
}
