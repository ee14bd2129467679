package unnamed

import androidx.compose.ui.Modifier

/** The node type of LambdaSwitchBase elements. */
abstract class SwitchNode : Modifier.Node()
