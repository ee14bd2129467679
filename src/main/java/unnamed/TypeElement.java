package unnamed;

/** Stand-in written from ScrollAnimator: a Java type element whose flexibility is asked. */
public interface TypeElement {
}
