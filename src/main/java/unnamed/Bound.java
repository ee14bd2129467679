package unnamed;

/** Stand-in for kotlin-reflect's KotlinType: a type that knows its own subtyping. */
public interface Bound {
    /**
     * Whether this type can stand where other is expected.
     */
    boolean isSubtypeOf(Bound other);
}
