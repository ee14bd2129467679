package unnamed;

/** Stand-in for the container of the error property (kotlin-reflect's error class, ReflectErrors.c). */
public interface ErrorClassContainer extends ReflectDeclaration {
}
