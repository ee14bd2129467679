package unnamed;

/** Kotlin reflection's annotation descriptor as DeclarationChecker reads it: the type it names. */
public class AnnotationEntry {
    public final TypeRef type;

    /**
     * No null check: a null type is kept, and getType returns it as is.
     */
    public AnnotationEntry(TypeRef type) {
        this.type = type;
    }

    public TypeRef getType() {
        return type;
    }
}
