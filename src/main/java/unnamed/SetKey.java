package unnamed;

import kotlin.jvm.functions.Function2;

/** The key-hash setter of a ComposeUiNode under the name the connect form's nodes give it (ComposerUpdater.t applies it). */
public final class SetKey {
    /**
     * Held exactly as passed in, with no wrapping; anything that applies the key hash reaches it
     * through this field.
     */
    public final Function2 setter;

    public SetKey(Function2 setter) {
        this.setter = setter;
    }
}
