/*
 * Abstract base with bindItem and unbindItem hooks and createLayout, plus a handlers field that
 * each instance creates as new x74(13).
 */
package unnamed;

public abstract class ItemHandler {
    public final x74 handlers = new x74(13);

    public abstract void bindItem(LifecycleObserverMarker item);

    public abstract LifecycleState createLayout();

    public abstract void unbindItem(LifecycleObserverMarker item);
}
