package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Compose's Modifier.Node under the name that the Java copies extend; isRetained is its
 * shouldAutoInvalidate under the copies' name.
 */
public abstract class ModifierNode extends Modifier.Node {
    public boolean isRetained() {
        return true;
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return isRetained();
    }
}
