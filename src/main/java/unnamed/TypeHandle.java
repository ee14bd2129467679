package unnamed;

/** Stand-in written from ScrollAnimator: a type's constructor, by the declaration it names. */
public interface TypeHandle {
    /**
     * The declaration behind the constructor, whether a class or a type parameter.
     */
    TypeDeclaration getDeclaration();
}
