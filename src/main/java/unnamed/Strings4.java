package unnamed;

/**
 * The part of Kotlin's string facade that Strings (kotlin.text's Indent.kt) extends; in the
 * stdlib the facade parts are chained and package-private. Strings calls none of its members.
 */
public abstract class Strings4 {
    /** Kotlin's missing-field failure, as a generated constructor calls it; it never returns. */
    public static void throwMissingFields(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // required is the mask of bits that must all be set in seen. For example, required 1 with
        // seen 6 fails.
        SerializationErrors.throwMissingFields(seen, required, descriptor);
    }
}
