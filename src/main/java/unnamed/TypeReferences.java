package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.internal.TypeReference;

/**
 * kotlin.jvm.internal.TypeReference's rendering of a type (its private asString(boolean), which
 * its toString and its arguments' rendering use), called reflectively since the library keeps it
 * private.
 */
public final class TypeReferences {
    private TypeReferences() {}

    /**
     * The method is looked up and opened on every call.
     */
    public static String render(TypeReference type, boolean convertPrimitiveToWrapper) {
        try {
            Method asString = TypeReference.class.getDeclaredMethod("asString", boolean.class);
            asString.setAccessible(true);
            return (String) asString.invoke(type, convertPrimitiveToWrapper);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
