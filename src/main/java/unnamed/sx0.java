package unnamed;

import androidx.compose.runtime.Composer;

/** compose-runtime's Composer.Empty (the marker of a slot not yet remembered) under the name `sx0.a`. */
public final class sx0 {
    private sx0() {
    }

    /**
     * A slot holding this marker has never been written; null is a real remembered value.
     */
    public static final Object a = Composer.Companion.getEmpty();
}
