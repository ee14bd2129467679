package unnamed;

/** Stand-in for what DispatchFunction2 kinds 26 and 27 resolve an Owner to: the owner itself. */
public final class Resolver {
    private Resolver() {}

    public static Object resolve(Owner owner) {
        return owner;
    }
}
