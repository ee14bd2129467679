package unnamed;

/** The read of kotlin-reflect's TypeConstructorSubstitution.Companion. */
public final class TypeSubstitutions {
    /**
     * One shared factory, created when this class is first loaded.
     */
    public static final SubstitutionFactory FACTORY = new SubstitutionFactory();

    private TypeSubstitutions() {
    }
}
