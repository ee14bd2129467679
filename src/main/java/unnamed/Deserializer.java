package unnamed;

/** kotlinx-serialization's DeserializationStrategy under the name the decoder copy (FlowUtils2) takes: its descriptor and the read. */
public interface Deserializer {
    Descriptor getDescriptor();

    /**
     * Reads one value through the decoder. Its shape is given by getDescriptor.
     */
    Object deserialize(ReaderDecoder decoder);
}
