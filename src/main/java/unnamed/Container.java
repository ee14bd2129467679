package unnamed;

/** Stand-in written from DispatchedInput: holds the runner of the fallback. */
public final class Container {
    /**
     * The runner is stored as given, null included; nothing here checks it.
     */
    public final Object runner;

    public Container(Object runner) {
        this.runner = runner;
    }
}
