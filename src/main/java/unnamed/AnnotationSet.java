package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * Stands in for kotlin-reflect's shrunk type model: a declaration's annotations (Annotations). The
 * model carries no annotation, so a set is empty unless an implementation says otherwise.
 */
public interface AnnotationSet extends Iterable {
    @Override
    default Iterator iterator() {
        return Collections.emptyIterator();
    }

    default boolean isEmpty() {
        return !iterator().hasNext();
    }
}
