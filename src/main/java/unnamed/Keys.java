package unnamed;

/** Stand-in for the keys of a Store that DispatchFunction2 kind 23 writes; compared by identity. */
public final class Keys {
    public static final Object SOURCES = new Object();

    private Keys() {}
}
