package unnamed;

/**
 * Lifecycle owner that also exposes a NavigationOwner.
 */
public interface OwnerProvider extends LifecycleOwner {
    public abstract NavigationOwner getOwner();
}
