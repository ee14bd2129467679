package unnamed;

/** Stand-in for what DispatchFunction2 kind 26 builds: holds the resolved value it is given. */
public final class Holder {
    /**
     * The value is held as given, and null is allowed.
     */
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
