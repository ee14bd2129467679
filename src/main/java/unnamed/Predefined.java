package unnamed;

/** Stand-in written from ScrollAnimator: the predefined type names. */
public final class Predefined {
    /**
     * One shared instance, created when the class loads.
     */
    public static final TypeNames NAMES = new TypeNames();

    private Predefined() {
    }
}
