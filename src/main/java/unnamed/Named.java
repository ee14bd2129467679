package unnamed;

/** Stand-in for kotlin-reflect's Named: something with a name. */
public interface Named {
    /**
     * The single name this declaration is known by.
     */
    DeclarationName getName();
}
