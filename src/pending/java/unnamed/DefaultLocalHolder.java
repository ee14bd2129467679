package unnamed;

/**
 * Holds a composition local whose default comes from DefaultLocalFactory.
 */
public abstract class DefaultLocalHolder {
    public static final CompositionLocal DefaultLocal;

    static {
        DefaultLocalFactory localFactory = DefaultLocalFactory.INSTANCE;
        DefaultLocal = new CompositionLocal(localFactory);
    }
}
