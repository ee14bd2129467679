package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The base of the modifier nodes under the name that the files use: Compose's Modifier.Node.
 */
public abstract class ModifierNode extends Modifier.Node {
}
