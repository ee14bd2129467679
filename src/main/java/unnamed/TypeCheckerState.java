package unnamed;

/** Stands in for kotlin-reflect's type checker state: its options, the type system it asks and its preparator and refiner. */
public final class TypeCheckerState {
    /**
     * Options and collaborators are fixed at construction, and none is checked for null.
     */
    public final boolean errorTypesEqualToAnything;
    public final boolean stubTypesEqualToAnything;
    public final boolean isDnnTypesEqualToNotNull;
    public final TypeSystemOperations typeSystem;
    public final TypePreparator preparator;
    public final TypeRefiner refiner;

    public TypeCheckerState(boolean errorTypesEqualToAnything, boolean stubTypesEqualToAnything, boolean isDnnTypesEqualToNotNull,
            TypeSystemOperations typeSystem, TypePreparator preparator, TypeRefiner refiner) {
        this.errorTypesEqualToAnything = errorTypesEqualToAnything;
        this.stubTypesEqualToAnything = stubTypesEqualToAnything;
        this.isDnnTypesEqualToNotNull = isDnnTypesEqualToNotNull;
        this.typeSystem = typeSystem;
        this.preparator = preparator;
        this.refiner = refiner;
    }
}
