package unnamed;

/**
 * Always returns the shared CompanionSerializer.INSTANCE, never a new serializer.
 */
public final class SerializerProvider7 {
    public final wc3 serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
