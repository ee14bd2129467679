package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's reflection factory under the name the files give it: b(Class) is its KClass. */
public final class xz5 {
    public static final xz5 a = new xz5();

    @SuppressWarnings("rawtypes")
    public KClass b(Class javaClass) {
        // An instance method on the singleton a, so callers go through xz5.a.
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
