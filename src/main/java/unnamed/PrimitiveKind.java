package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a JVM primitive type with its descriptor (JvmPrimitiveType). */
public enum PrimitiveKind {
    BOOLEAN("Z"),
    CHAR("C"),
    BYTE("B"),
    SHORT("S"),
    INT("I"),
    FLOAT("F"),
    LONG("J"),
    DOUBLE("D");

    /**
     * The one-letter JVM descriptor; LONG is "J", not "L", because "L" begins class descriptors.
     */
    public final String desc;

    PrimitiveKind(String desc) {
        this.desc = desc;
    }
}
