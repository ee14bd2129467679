package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/** The element base that SortOptionsKey extends: Compose's ModifierNodeElement of a SwitchNode. */
abstract class LambdaSwitchBase : ModifierNodeElement<SwitchNode>()
