package unnamed;

/** Stand-in for the container of the error property (kotlin-reflect's error class, a42.c). */
public interface ErrorClassContainer extends ReflectDeclaration {
}
