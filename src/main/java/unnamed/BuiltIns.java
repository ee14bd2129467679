package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: the built-in types of a module (KotlinBuiltIns). */
public abstract class BuiltIns {
    public abstract KotlinType getIntType();

    /** kotlin-reflect's KotlinBuiltIns.isBuiltIn: whether a (served) descriptor belongs to the built-ins. */
    public static boolean isBuiltIn(kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor descriptor) {
        // Defers to kotlin-reflect's own check on the descriptor.
        return kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.isBuiltIn(descriptor);
    }

    /** Nothing, the type below every type. */
    public abstract KotlinType getNothingType();

    /** Any?, the type above every type. */
    public abstract KotlinType getNullableAnyType();

    /** Any, the type above every non-null type. */
    public KotlinType getAnyType() {
        // Derived, not stored: Any? with nullability switched off gives Any. Each call builds it
        // again.
        return getNullableAnyType().withNullability(false);
    }

    /** The module that holds the built-ins. */
    public abstract BuiltInsModule getBuiltInsModule();

    /** kotlin-reflect's report of a null where a non-null value is declared (its $$$reportNull$$$0): throws. */
    public static void reportNullValue(int index) {
        // Always throws. The index tells which declared non-null value was null.
        throw new IllegalStateException("A non-null value of the built-ins is null (" + index + ")");
    }
}
