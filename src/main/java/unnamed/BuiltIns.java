package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: the built-in types of a module (KotlinBuiltIns). */
public abstract class BuiltIns {
    public abstract KotlinType getIntType();

    /** Nothing, the type below every type. */
    public abstract KotlinType getNothingType();

    /** Any?, the type above every type. */
    public abstract KotlinType getNullableAnyType();
}
