package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Compose's Modifier.Node under the name that the Java copies extend; isRetained is its
 * shouldAutoInvalidate under the copies' name.
 */
public abstract class ModifierNode extends Modifier.Node {
    /** Modifier.Node's isAttached as the copies read it, a field: kept in step as the node is attached and detached. */
    public boolean isAttached;

    @Override
    public void markAsAttached$ui_release() {
        super.markAsAttached$ui_release();
        isAttached = true;
    }

    @Override
    public void markAsDetached$ui_release() {
        super.markAsDetached$ui_release();
        isAttached = false;
    }

    public boolean isRetained() {
        return true;
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return isRetained();
    }
}
