package unnamed;

/** Stand-in written from ScrollAnimator: a simple type (kotlin-reflect's SimpleType) with what it reads. */
public interface SimpleTypeRef extends TypeRef {
    TypeHandle getTypeConstructor();

    Object getAnnotations();

    /**
     * Whether the type is marked nullable, as T? is.
     */
    boolean isMarkedNullable();

    boolean isError();
}
