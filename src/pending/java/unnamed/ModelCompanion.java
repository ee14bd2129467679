package unnamed;

public final class ModelCompanion
{
    /**
     * Always returns the shared serializer.
     */
    public final SerializerInterface serializer() {
        return ModelSerializer.INSTANCE;
    }
}
