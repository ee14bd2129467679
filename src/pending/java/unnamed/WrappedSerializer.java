package unnamed;

/**
 * Only childSerializers works here; the descriptor, encoding and decoding always throw
 * IllegalStateException.
 */
public final class WrappedSerializer implements ComposedSerializer {

    public final KSerializer elementSerializer;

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
