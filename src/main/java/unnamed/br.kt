package unnamed

import androidx.compose.foundation.layout.WindowInsets

/** WindowInsets under the files' name: hands on to the library's. */
class br(private val insets: WindowInsets) : WindowInsets by insets {
    /**
     * Equal only to another br around equal insets; a plain WindowInsets never equals a br.
     */
    override fun equals(other: Any?): Boolean = other is br && other.insets == insets

    override fun hashCode(): Int = insets.hashCode()
}
