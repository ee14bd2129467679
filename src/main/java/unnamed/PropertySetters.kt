@file:JvmName("PropertySetters")

package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.traversalIndex

/* Compose semantics setters (androidx.compose.ui.semantics.SemanticsPropertiesKt). */

/** Sets paneTitle. */
fun setLabel(receiver: SemanticsPropertyReceiver, label: String) {
  // paneTitle marks the node as a pane, so accessibility services announce it when it appears or
  // changes.
  receiver.paneTitle = label
}

/** Sets traversalIndex. */
fun setFloatValue(receiver: SemanticsPropertyReceiver, value: Float) {
  receiver.traversalIndex = value
}

/** Sets role; Java passes the Role's int value (Role.RadioButton is 3). */
@JvmName("setIntValue")
fun setIntValue(receiver: SemanticsPropertyReceiver, role: Role) {
  receiver.role = role
}

/** Sets isTraversalGroup to true. */
fun setFlag(receiver: SemanticsPropertyReceiver) {
  // Always true; this function cannot clear the flag.
  receiver.isTraversalGroup = true
}

/** Sets contentDescription. */
fun setText(receiver: SemanticsPropertyReceiver, text: String) {
  receiver.contentDescription = text
}
