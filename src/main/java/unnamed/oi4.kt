package unnamed

import androidx.compose.ui.Modifier

/**
 * The empty Modifier (Modifier.Companion) under the files' name: `oi4.a` hands on to it (a
 * modifier with no elements).
 */
class oi4 private constructor() : Modifier by Modifier {
    /**
     * The constructor is private, so a is the only instance. Every Modifier call goes to
     * Modifier.Companion.
     */
    companion object {
        @JvmField val a = oi4()
    }
}
