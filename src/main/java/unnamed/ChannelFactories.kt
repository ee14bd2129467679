/*
 * Two static entry points for Java callers: a Kotlin channel of a given capacity, and the view
 * behind a modifier node, taken from FocusInterop.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement) with its default-argument mask
 * (bit 2 the overflow policy, bit 4 the undelivered-element handler), under its renamed class.
 */
object ChannelFactories {
    @JvmStatic
    fun a(capacity: Int, defaults: Int, onUndeliveredElement: ((Any?) -> Unit)?): Channel<Any?> =
        Channel(capacity, BufferOverflow.SUSPEND, if (defaults and 4 != 0) null else onUndeliveredElement)

    /** The view embedded in the node's layout node (AndroidViewHolder's getView), as FocusRectHandler calls it. */
    @JvmStatic
    fun e(node: androidx.compose.ui.Modifier.Node): android.view.View = FocusInterop.view(node)
}
