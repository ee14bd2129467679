package unnamed;

/** The class lookup that the generated serializers use (Kotlin's reflection factory). */
public final class SerializerRegistry {
    private SerializerRegistry() {}

    /**
     * An alias of ClassLookup.INSTANCE, so both names refer to one shared object.
     */
    public static final ClassLookup INSTANCE = ClassLookup.INSTANCE;
}
