package unnamed;

/**
 * Always returns the single SourceSerializer instance.
 */
public final class SerializerHolder {
    public final SerializerInterface serializer() {
        return SourceSerializer.INSTANCE;
    }
}
