package unnamed;

/** Stands in for kotlin-reflect's shrunk type model (its visibilities): The private visibility. */
public final class PrivateVisibility extends Visibility {
    /**
     * The one shared instance; its flag is false, as for private-to-this.
     */
    public static final PrivateVisibility INSTANCE = new PrivateVisibility("private", false);

    public PrivateVisibility(String s, boolean z) {
        super(s, z);
    }
}
