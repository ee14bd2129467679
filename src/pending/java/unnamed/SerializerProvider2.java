package unnamed;

public final class SerializerProvider2 {
   public final SerializerInterface serializer() {
      // Always hands out the shared GeneratedModelSerializer instance.
      return (SerializerInterface)GeneratedModelSerializer.INSTANCE;
   }
}
