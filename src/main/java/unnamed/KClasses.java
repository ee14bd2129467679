/*
 * a is the one shared instance. b asks Kotlin's Reflection for the KClass of a Java class and
 * returns it.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's reflection factory under the name the files give it: b(Class) is its KClass. */
public final class KClasses {
    public static final KClasses a = new KClasses();

    @SuppressWarnings("rawtypes")
    public KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
