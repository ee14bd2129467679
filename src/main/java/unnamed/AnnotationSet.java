package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * Stands in for kotlin-reflect's shrunk type model: a declaration's annotations (Annotations);
 * {@code e} tells whether one with that qualified name is there (hasAnnotation). The model carries
 * no annotation, so a set is empty unless an implementation says otherwise; EMPTY has none.
 */
public interface AnnotationSet extends Iterable {
    /**
     * Answers false for every name. Its iterator is the empty default, so EMPTY.isEmpty() is true.
     */
    AnnotationSet EMPTY = fqName -> false;

    boolean e(Object fqName);

    @Override
    default Iterator iterator() {
        return Collections.emptyIterator();
    }

    /**
     * Goes by the iterator, not by e. A set can answer true to e and still report itself empty.
     */
    default boolean isEmpty() {
        return !iterator().hasNext();
    }
}
