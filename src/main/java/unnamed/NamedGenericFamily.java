package unnamed;

/** Stand-in written from its caller (SwitchLambda case 26): a generic family by name (serif, sans-serif, monospace, cursive). */
public final class NamedGenericFamily extends FontFamilySpec {
    /**
     * The family name as given, such as "serif"; it is not checked here.
     */
    public final String name;

    public NamedGenericFamily(String name) {
        this.name = name;
    }
}
