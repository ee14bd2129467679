package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/** compose-ui-graphics' ColorProducer under its shrunk name: `a` gives the colour as a packed long (Color.Unspecified is 16). */
fun interface qs0 {
    /**
     * A function rather than a fixed long, so each call can give the current colour; 16 means none
     * was set.
     */
    fun a(): Long
}

/**
 * material3's theme-aware ripple node (private in material3) as FontSizeProvider reads it: `G` the
 * colour its user gave; it reads the composition locals where it is attached.
 */
class hi1(@JvmField val G: qs0) : Modifier.Node(), CompositionLocalConsumerModifierNode

/** material3's RippleConfiguration as the files read it: `a` its colour (a packed long). */
class m46(@JvmField val a: Long)

/** material3's ripple node factory (private in material3) as FontSizeProvider reads it: `c` its fixed colour. */
class r46(@JvmField val c: Long)
