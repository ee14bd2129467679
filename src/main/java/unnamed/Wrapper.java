package unnamed;

/** Stand-in for what DispatchFunction2 kind 27 builds: wraps the resolved value it is given. */
public final class Wrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
