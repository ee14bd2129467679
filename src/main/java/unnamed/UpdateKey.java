package unnamed;

import kotlin.jvm.functions.Function2;

/** A ComposeUiNode setter under the name the connect form's nodes give it (ComposerUpdater.u sets it). */
public final class UpdateKey {
    /**
     * Called with the node and the new value each time the property is set.
     */
    public final Function2 setter;

    public UpdateKey(Function2 setter) {
        this.setter = setter;
    }
}
