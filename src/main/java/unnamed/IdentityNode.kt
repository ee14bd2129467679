package unnamed

import androidx.compose.ui.Modifier

/** Stand-in for the node that IdentityElement creates: a plain Modifier.Node with no state. */
class IdentityNode : Modifier.Node()
