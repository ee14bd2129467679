package unnamed

import androidx.compose.ui.Modifier

/** Compose's empty Modifier (Modifier.Companion) under the name its callers use, handing on to it. */
class ColorScheme private constructor() : Modifier by Modifier {
    /**
     * Matches the empty Modifier's own toString, so debug output reads the same.
     */
    override fun toString(): String = "Modifier"

    companion object {
        /**
         * base and INSTANCE refer to this one instance.
         */
        @JvmField val DEFAULT = ColorScheme()

        /** The same empty modifier under the name ComposableLambda reads it by. */
        @JvmField val base = DEFAULT

        /** The same empty modifier under the name ReadAloudBar reads it by. */
        @JvmField val INSTANCE = DEFAULT
    }
}
