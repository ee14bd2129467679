package unnamed;

import kotlin.reflect.KClass;

/** Kotlin's KClass under the name its callers declare: its qualified name (the Java class name for a Java class). */
public final class KClassRef {
    private final KClass type;

    public KClassRef(KClass type) {
        this.type = type;
    }

    public String qualifiedName() {
        // A Java class name, so a nested class reads Outer$Inner, not Outer.Inner.
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(type).getName();
    }
}
