package unnamed;

/**
 * Stand-in for the defaults that DispatchFunction2 kinds 22 and 23 apply to a Store: the Unit
 * marker under Keys.SOURCES, as kind 23 writes it.
 */
public final class Defaults {
    public static final PropertyRef[] sources = new PropertyRef[0];

    private Defaults() {}

    public static void initialize(Store store) {
        store.put(Keys.SOURCES, UnitValue.INSTANCE);
    }
}
