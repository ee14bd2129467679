package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a Java class's JVM descriptor (kotlin-reflect's Class.desc). */
public final class JvmClassNames {
    private JvmClassNames() {
    }

    public static String of(Class<?> type) {
        // Checked before isPrimitive, since void's class also reports itself primitive.
        if (type == Void.TYPE) {
            return "V";
        }
        if (type.isPrimitive()) {
            // int's name becomes the enum constant INT.
            return PrimitiveKind.valueOf(type.getName().toUpperCase(java.util.Locale.ROOT)).desc;
        }
        if (type.isArray()) {
            // Array names are already descriptors: [Ljava.lang.String; becomes
            // [Ljava/lang/String;.
            return type.getName().replace('.', '/');
        }
        // java.lang.String gives Ljava/lang/String;.
        return "L" + type.getName().replace('.', '/') + ";";
    }

    /** The JVM names table (empty until filled). */
    public static final java.util.List ITEMS = new java.util.ArrayList();
}
