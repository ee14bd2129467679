package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * Serializer for a type with no values: both directions always throw.
 */
public final class NothingSerializer implements wc3 {
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final ry4 descriptor = ry4.a;

    @Override
    public final Object deserialize(oc1 decoder) {
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final ie6 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(tw1 encoder, Object value) {
        ((Void) value).getClass();
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
