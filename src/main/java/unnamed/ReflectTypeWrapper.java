package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;
import kotlin.collections.EmptyList;

/**
 * A Java reflection type seen as a Kotlin-reflect Java type (a renamed kotlin-reflect
 * ReflectJavaType); WildcardTypeWrapper resolves a wildcard's bound to one of the wrappers.
 */
public abstract class ReflectTypeWrapper {

    /** The wrapped reflection type. */
    public abstract Type getType();

    /** Annotations on the type; a reflection type carries none here. */
    public Collection getAnnotations() {
        // Every wrapper returns this one shared read-only list unless a subclass overrides the
        // method.
        return EmptyList.INSTANCE;
    }
}
