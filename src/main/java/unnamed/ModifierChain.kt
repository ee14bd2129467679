package unnamed

import androidx.compose.ui.Modifier

/** A modifier under the name the connect form and headers give the modifiers they build (hands on to the one it wraps). */
class ModifierChain(private val modifier: Modifier) : Modifier by modifier, unnamed.Alignment
