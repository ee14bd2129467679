/*
 * Caches Composer's Empty marker as a, the value rememberedValue returns for a slot with nothing
 * stored yet.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** compose-runtime's Composer.Empty (the marker of a slot not yet remembered) under the name `EmptySlotMarker.a`. */
public final class EmptySlotMarker {
    private EmptySlotMarker() {
    }

    public static final Object a = Composer.Companion.getEmpty();
}
