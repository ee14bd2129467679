package unnamed;

/** Stand-in written from ScrollAnimator: a Java type parameter. */
public interface JavaTypeParameter extends TypeElement {
}
