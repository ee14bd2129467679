package unnamed;

/** Stands in for kotlin-reflect's shrunk type model (its visibilities): The internal visibility: no order against the Java-only ones. */
public final class IncomparableVisibility extends Visibility {
    /**
     * A shared instance named "internal" that passes false as Visibility's flag.
     */
    public static final IncomparableVisibility INSTANCE = new IncomparableVisibility("internal", false);

    public IncomparableVisibility(String s, boolean z) {
        super(s, z);
    }
}
