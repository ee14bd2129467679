/*
 * Offers a Modifier singleton that forwards every operation to the empty Modifier, so chains built
 * on it start blank.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * The empty Modifier (Modifier.Companion) under the files' name: `BlankModifier.a` hands on to it (a
 * modifier with no elements).
 */
class BlankModifier private constructor() : Modifier by Modifier {
    companion object {
        @JvmField val a = BlankModifier()
    }
}
