/*
 * Serializer shell that exposes a single element serializer as its child list. The descriptor,
 * serialization and deserialization all throw IllegalStateException, so it can report its child
 * but cannot process values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class WrappedSerializer implements GeneratedSerializer {

    public final KSerializer elementSerializer;

    /**
     * Returns a new one-element array on each call, so changes to the array do not affect
     * elementSerializer.
     */
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{this.elementSerializer};
    }

    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    public final void serialize(Encoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    public WrappedSerializer(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }
}
