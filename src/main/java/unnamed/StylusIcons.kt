package unnamed

import androidx.compose.ui.input.pointer.PointerIcon

/**
 * The stylus icon that StylusHoverIconModifierElement always uses (TypeUtils.stylusIcon in the
 * copy): the platform's handwriting pointer (type 1022), as its hashCode's seed shows.
 */
object StylusIcons {
    /**
     * The icon is built from the platform constant, so it stays whatever that constant names.
     */
    val stylusIcon: PointerIcon = PointerIcon(android.view.PointerIcon.TYPE_HANDWRITING)
}

/** HashMixer.hashBoolean in StylusHoverIconModifierElement: Kotlin's hash step for a Boolean. */
object BooleanHashes {
    /**
     * The step is (hash + 1231) * multiplier for true and (hash + 1237) * multiplier for false.
     * For example, hash 0, true and multiplier 31 give 38161.
     */
    fun hashBoolean(hash: Int, value: Boolean, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
