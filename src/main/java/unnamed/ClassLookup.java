package unnamed;

import kotlin.jvm.internal.Reflection;

/** Kotlin's class reflection (Reflection.getOrCreateKotlinClass) under the name DispatchLambda3 calls. */
public final class ClassLookup {
    public static final ClassLookup INSTANCE = new ClassLookup();

    private ClassLookup() {
    }

    public KClassName classFor(Class<?> cls) {
        return new KClassName(Reflection.getOrCreateKotlinClass(cls).getSimpleName());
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
