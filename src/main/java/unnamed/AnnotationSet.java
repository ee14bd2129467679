package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a declaration's annotations (Annotations). */
public interface AnnotationSet {
}
