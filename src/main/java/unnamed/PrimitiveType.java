package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a JVM type that is a primitive (JvmType.Primitive). */
public final class PrimitiveType extends PrimitiveTypes {
    /**
     * Which primitive this is; its desc gives the descriptor letter.
     */
    public final PrimitiveKind kind;

    public PrimitiveType(PrimitiveKind kind) {
        this.kind = kind;
    }
}
