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
        // super runs first, so isAttached turns true only after Modifier.Node has marked itself
        // attached.
        super.markAsAttached$ui_release();
        isAttached = true;
    }

    @Override
    public void markAsDetached$ui_release() {
        // Cleared after super detaches, so the field matches the node's own state on both sides.
        super.markAsDetached$ui_release();
        isAttached = false;
    }

    /**
     * Defaults to true, which keeps auto-invalidation on. Subclasses override this rather than the
     * property.
     */
    public boolean isRetained() {
        return true;
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return isRetained();
    }

    /*
     * The chain as the focus invalidation walk reads it (ActionReference's last case): whether the
     * node is attached, the next node down the chain, the kinds of the node and the kinds below it
     * (compose-ui keeps its own internal).
     */
    public boolean attached = true;
    public ModifierNode child;
    public int kindSet;
    public int aggregateMask;
}
