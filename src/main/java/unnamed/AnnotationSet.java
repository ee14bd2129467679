package unnamed;

/**
 * Stands in for kotlin-reflect's shrunk type model: a declaration's annotations (Annotations);
 * {@code e} tells whether one with that qualified name is there (hasAnnotation). EMPTY has none.
 */
public interface AnnotationSet {
    AnnotationSet EMPTY = fqName -> false;

    boolean e(Object fqName);
}
