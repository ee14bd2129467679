package unnamed;

/**
 * Stand-in for the child effects of a ResourceScope: whether the child asked to be enabled, its
 * setEnabled and dispose (no file holds their bodies).
 */
public abstract class ScopedEffect {
    /**
     * Public and mutable, so the holder sets and reads it directly.
     */
    public boolean requestedEnabled;

    public abstract void setEnabled(boolean enabled);

    public abstract void dispose();
}
