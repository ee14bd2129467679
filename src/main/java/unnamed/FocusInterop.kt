/*
 * Exposes compose-ui focus members to Java callers; the file-level suppressions and opt-in are
 * what let it reach members the library marks internal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class)

package unnamed

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEnterExitScope
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection
import androidx.compose.ui.node.requireLayoutNode

/**
 * compose-ui's focus interop steps as an embedded view's focus group (FocusRectHandler, from
 * AndroidViewHolder) calls them: `c` the Android focus direction of the requested move, `b` an
 * interop view's focus request with that direction and the previously focused rectangle, and
 * `view` the embedded view of a node's layout node.
 */
object FocusInterop {
    /**
     * Null when the requested move has no Android focus direction equivalent.
     */
    @JvmStatic
    fun c(scope: FocusEnterExitScope): Int? = scope.requestedFocusDirection.toAndroidFocusDirection()

    @JvmStatic
    fun b(view: View, direction: Int?, rect: android.graphics.Rect?): Boolean = view.requestInteropFocus(direction, rect)

    /**
     * Throws IllegalStateException when the node's layout node carries no interop view.
     */
    @JvmStatic
    fun view(node: Modifier.Node): View = checkNotNull(node.requireLayoutNode().getInteropView())
}
