package unnamed;

/** Stand-in written from ScrollAnimator: the declaration behind a type constructor (a class or a type parameter). */
public interface TypeDeclaration {
}
