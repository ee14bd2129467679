package unnamed;

/**
 * Holds no state; serializer() always hands back SerializerImpl6.INSTANCE.
 */
public final class SerializerProvider6
{
    public final SerializerInterface serializer() {
        return SerializerImpl6.INSTANCE;
    }
}
