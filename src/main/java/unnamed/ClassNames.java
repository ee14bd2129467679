package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's class lookup (kotlin.jvm.internal.Reflection) under the name FlowUtils2 calls: {@code factory.classOf(type)} is the KClass of a Java class. */
public final class ClassNames {
    /**
     * One shared instance. The class holds no state, so both names refer to it.
     */
    public static final ClassNames factory = new ClassNames();

    /** The same, under the name TypedHolder reads. */
    public static final ClassNames INSTANCE = factory;

    private ClassNames() {
    }

    public KClass classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
