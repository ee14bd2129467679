package unnamed

import androidx.compose.ui.Modifier

/** Compose's empty Modifier (Modifier.Companion) under the player screen's name, handing on to it. */
class ModifierRoot private constructor() : Modifier by Modifier {
    /**
     * Only toString is its own; every other member goes to Modifier.
     */
    override fun toString(): String = "Modifier"

    companion object {
        @JvmField val INSTANCE = ModifierRoot()
    }
}
