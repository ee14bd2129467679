package unnamed;

/**
 * Stateless idle state shared through the single instance.
 */
public final class IdleState extends UiState
{
    public static final IdleState instance;
    
    @Override
    public String toString() {
        return "Idle()";
    }
    
    static {
        instance = new IdleState();
    }

    /** The same instance under the name CompositionDefaultsFactory kind 12 reads. */
    public static final IdleState INSTANCE = instance;
    
    public IdleState() {
    }

    /** The idle state holds no bounds. */
    @Override
    public androidx.compose.ui.geometry.Rect getStateHolder() {
        return null;
    }
}
