package unnamed;

/** Decides whether two type constructors count as equal for a type check (kotlin-reflect's TypeConstructorEquality). */
public interface ConstructorMatcher {
    /**
     * The arguments are passed in the order given, and implementations decide whether that order
     * matters.
     */
    boolean matches(TypeConstructor a, TypeConstructor b);
}
