package unnamed;

/**
 * Stands in for kotlin-reflect's type model: how a supertype of a type is read for the type's
 * arguments (LowerIfFlexible when the type has none, else substituted with them).
 */
public final class SupertypesPolicy {
    /**
     * A null substitution marks this policy. The one instance is shared because it holds nothing
     * else.
     */
    public static final SupertypesPolicy LOWER_IF_FLEXIBLE = new SupertypesPolicy(null);

    public final TypeArgumentListMarker substitution;

    public SupertypesPolicy(TypeArgumentListMarker substitution) {
        this.substitution = substitution;
    }
}
