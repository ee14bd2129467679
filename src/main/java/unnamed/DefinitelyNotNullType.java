package unnamed;

/** Stands in for kotlin-reflect's type model: "T & Any", a type made not-null, with the type it was made from. */
public final class DefinitelyNotNullType implements SimpleTypeMarker {
    public final ConcreteSimpleType original;

    public DefinitelyNotNullType(ConcreteSimpleType original) {
        // The type it was made from is kept as given; null is not rejected.
        this.original = original;
    }
}
