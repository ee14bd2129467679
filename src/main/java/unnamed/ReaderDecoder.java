package unnamed;

/**
 * kotlinx-serialization's Decoder under the name FlowUtils2 implements (its decoder copy): the
 * primitive reads, the inline and structure openings, and decodeSerializableValue, which hands the
 * decoder to the deserializer.
 */
public interface ReaderDecoder {
    /**
     * Read before a nullable value: true means a value follows, false means null.
     */
    boolean decodeNotNullMark();

    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    short decodeShort();

    int decodeInt();

    long decodeLong();

    float decodeFloat();

    double decodeDouble();

    String decodeString();

    int decodeEnum(Descriptor descriptor);

    ReaderDecoder decodeInline(Descriptor descriptor);

    CompositeReader beginStructure(Descriptor descriptor);

    /**
     * The deserializer drives the reads on this decoder. Override this only to step into that
     * handoff.
     */
    default Object decodeSerializableValue(Deserializer deserializer) {
        return deserializer.deserialize(this);
    }
}
