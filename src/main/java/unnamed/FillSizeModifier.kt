/*
 * Wraps a modifier, delegates all behaviour to it, and is equal to another wrapper exactly when
 * the wrapped modifiers are equal.
 */
package unnamed

import androidx.compose.ui.Modifier

/** A fill modifier under the files' name (compose-foundation's FillElement): hands on to the library's. */
class FillSizeModifier(private val modifier: Modifier) : Modifier by modifier {
    override fun equals(other: Any?): Boolean = other is FillSizeModifier && other.modifier == modifier

    override fun hashCode(): Int = modifier.hashCode()
}
