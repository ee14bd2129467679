package unnamed;

/** Stands in for kotlin-reflect's type refiner: the default one leaves types as they are. */
public class TypeRefiner {
    /**
     * One shared instance. refine returns the same instance it receives.
     */
    public static final TypeRefiner DEFAULT = new TypeRefiner();

    public TypeMarker refine(TypeMarker type) {
        return type;
    }
}
