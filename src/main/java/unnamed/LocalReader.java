package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/** Compose's CompositionLocalConsumerModifierNode under the files' name (ActionDispatcher kind 8, PopupNode). */
public interface LocalReader extends CompositionLocalConsumerModifierNode {
}
