package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a JVM type written as its descriptor (JvmTypeFactory's toString). */
public final class ToStringUtils {
    private ToStringUtils() {
    }

    public static String describe(PrimitiveTypes type) {
        if (type instanceof PrimitiveType) {
            PrimitiveKind kind = ((PrimitiveType) type).kind;
            // A null kind is written as "V", the JVM descriptor for void.
            return kind == null ? "V" : kind.desc;
        }
        // Other types give their class name, not a descriptor.
        return type.getClass().getName();
    }
}
