package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's class lookup (Reflection.getOrCreateKotlinClass): the KClass of a Java class. */
public final class ClassLookup {
    public KClass lookup(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
