package unnamed;

import java.util.List;

/**
 * Stands in for kotlin-reflect's shrunk type model: a type (kotlin.reflect.KType as the shrunk copy
 * calls it, its classifier and arguments in the copy's own types).
 */
public interface KType {
    ClassifierReference getClassifier();

    List getArguments();

    /**
     * True for a type written with a question mark, such as String?.
     */
    boolean isMarkedNullable();

    List getAnnotations();
}
