package unnamed;

/** Kotlin's Reflection.getOrCreateKotlinClass under the name its callers call (the class's reference). */
public final class ClassReferences {
    public static final ClassReferences INSTANCE = new ClassReferences();

    private ClassReferences() {
    }

    public KClassRef classOf(Class type) {
        // Wraps the KClass in a KClassRef rather than returning it directly.
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type));
    }
}
