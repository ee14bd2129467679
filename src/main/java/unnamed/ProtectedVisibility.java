package unnamed;

/** Stands in for kotlin-reflect's shrunk type model (its visibilities): The protected visibility. */
public final class ProtectedVisibility extends Visibility {
    /**
     * The one shared instance; unlike private, its flag is true.
     */
    public static final ProtectedVisibility INSTANCE = new ProtectedVisibility("protected", true);

    public ProtectedVisibility(String s, boolean z) {
        super(s, z);
    }
}
