package unnamed;

/** Stand-in for the item that ItemHandler binds and unbinds; no compiled file calls a member of it. */
public interface LifecycleObserverMarker {
}
