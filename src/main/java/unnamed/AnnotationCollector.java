package unnamed;

/** Stand-in written from ScrollAnimator: a type with the default qualifiers in effect for it (TypeAndDefaultQualifiers). */
public final class AnnotationCollector {
    /**
     * All fields are final, so a collector never changes after construction.
     */
    public final TypeRef type;
    public final TypeQualifiers qualifiers;
    public final Object typeParameter;

    public AnnotationCollector(TypeRef type, TypeQualifiers qualifiers, Object typeParameter) {
        this.type = type;
        this.qualifiers = qualifiers;
        this.typeParameter = typeParameter;
    }
}
