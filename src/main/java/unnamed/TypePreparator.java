package unnamed;

/** Stands in for kotlin-reflect's type preparator: the default one leaves types as they are. */
public class TypePreparator {
    /**
     * One shared instance, so every default caller gets the same preparator.
     */
    public static final TypePreparator DEFAULT = new TypePreparator();

    /**
     * Identity: the very instance passed in comes back. The class is not final, so a subclass may
     * override this.
     */
    public TypeMarker prepare(TypeMarker type) {
        return type;
    }
}
