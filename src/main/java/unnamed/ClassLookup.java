package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's class reflection (Reflection.getOrCreateKotlinClass) under the name DispatchLambda3 calls. */
public final class ClassLookup {
    public static final ClassLookup INSTANCE = new ClassLookup();

    private ClassLookup() {
    }

    /**
     * Keeps only the simple name, which is null for an anonymous class; the KClass itself is not
     * kept.
     */
    public KClassName classFor(Class<?> cls) {
        return new KClassName(Reflection.getOrCreateKotlinClass(cls).getSimpleName());
    }

    /** The KClass of a Java class, as the generated serializers look up their sealed subclasses. */
    public KClass lookup(Class type) {
        // Returns the KClass itself, unlike classFor, which keeps only its simple name.
        return Reflection.getOrCreateKotlinClass(type);
    }

    /** A class's simple name, null for an anonymous class. */
    public static final class KClassName {
        private final String name;

        KClassName(String name) {
            this.name = name;
        }

        public String simpleName() {
            return name;
        }
    }
}
