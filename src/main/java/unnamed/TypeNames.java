package unnamed;

/** Stand-in written from ScrollAnimator, which reads the predefined names and keeps nothing of them. */
public final class TypeNames {
}
