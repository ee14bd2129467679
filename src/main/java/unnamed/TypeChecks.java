package unnamed;

/** Stand-in for kotlin-reflect's KotlinTypeChecker.DEFAULT as SortComparator calls it. */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static boolean isSubtype(Bound subtype, Bound supertype) {
        return subtype.equals(supertype) || subtype.isSubtypeOf(supertype);
    }
}
