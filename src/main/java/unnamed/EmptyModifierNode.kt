package unnamed

import androidx.compose.ui.Modifier

/**
 * The node of EmptyModifierElement: it holds no state and adds no behaviour to the layout node.
 */
internal class EmptyModifierNode : Modifier.Node()
