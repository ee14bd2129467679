package unnamed;

/** Stands in for kotlin-reflect's shrunk type model (its visibilities): The private-to-this visibility (private to the receiver instance). */
public final class PrivateToThisVisibility extends Visibility {
    /**
     * One shared instance, named "private_to_this" with the flag false; use it rather than making
     * another.
     */
    public static final PrivateToThisVisibility INSTANCE = new PrivateToThisVisibility("private_to_this", false);

    public PrivateToThisVisibility(String s, boolean z) {
        super(s, z);
    }
}
