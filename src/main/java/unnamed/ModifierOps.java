package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.then under the player screen's name. */
public final class ModifierOps {
    private ModifierOps() {
    }

    /**
     * Order matters: the elements of first come before those of second in the chain.
     */
    public static UiModifier combine(Modifier first, Modifier second) {
        return new UiModifier(first.then(second));
    }
}
