package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Failures raised by the generated serializers, handed on to kotlinx.serialization's exceptions.
 */
public final class SerializationErrors {
    /**
     * No instances; only the static helpers are used.
     */
    private SerializationErrors() {
    }

    /**
     * Called by a generated deserializer when the decoder returns an element index that the
     * descriptor does not have; it never returns.
     */
    public static void unknownField(int index) {
        // The exception carries the index, so the unexpected element can be identified.
        throw new UnknownFieldException(index);
    }

    /** Called by a generated deserializer when a required element is missing; it never returns. */
    public static void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
        // seen and required are bit masks of element indices; the missing elements are those set
        // in required and clear in seen. Example: required 0b111, seen 0b101 means element 1 is
        // missing.
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }
}
