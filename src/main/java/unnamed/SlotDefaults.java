package unnamed;

import androidx.compose.runtime.Composer;

/** compose-runtime's Composer.Empty (a slot not yet remembered) under the player screen's name. */
public final class SlotDefaults {
    private SlotDefaults() {
    }

    /**
     * Compare remembered values with this by identity to detect an unset slot.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
