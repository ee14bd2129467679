/*
 * Routes a modifier node's attach and detach callbacks to two overridable hooks that do nothing by
 * default.
 */
package unnamed

import androidx.compose.ui.Modifier

/** Compose's Modifier.Node under its renamed members: G0 runs on attach, H0 on detach. */
abstract class AttachAwareNode : Modifier.Node() {
    open fun G0() {}

    open fun H0() {}

    override fun onAttach() = G0()

    override fun onDetach() = H0()
}
