package unnamed;

/**
 * Stand-in written from ScrollAnimator: merges the qualifiers that a type's annotations give into
 * the defaults. No file says which annotations count, so the defaults stay as they are.
 */
public final class AnnotationSupport {
    /**
     * Ignores support and annotations, and returns the very defaults object it was given.
     */
    public static TypeQualifiers annotate(AnnotationSupport support, TypeQualifiers defaults, Object annotations) {
        return defaults;
    }
}
