/*
 * Declares the element reads of one structure being decoded, after kotlinx-serialization's
 * CompositeDecoder: each call reads the element at an index of the given descriptor, and
 * endStructure closes the structure.
 */
package unnamed;

/** kotlinx-serialization's CompositeDecoder under the name FlowUtils2 implements: the element reads of a structure. */
public interface CompositeReader {
    void endStructure(Descriptor descriptor);

    boolean decodeBooleanElement(Descriptor descriptor, int index);

    byte decodeByteElement(IndexedDescriptor descriptor, int index);

    char decodeCharElement(IndexedDescriptor descriptor, int index);

    short decodeShortElement(IndexedDescriptor descriptor, int index);

    int decodeIntElement(Descriptor descriptor, int index);

    long decodeLongElement(Descriptor descriptor, int index);

    float decodeFloatElement(Descriptor descriptor, int index);

    double decodeDoubleElement(Descriptor descriptor, int index);

    String decodeStringElement(Descriptor descriptor, int index);

    /**
     * Returns a decoder for the inline element rather than a value, so the caller reads the
     * element through it.
     */
    ReaderDecoder decodeInlineElement(IndexedDescriptor descriptor, int index);

    Object decodeSerializableElement(Descriptor descriptor, int index, Deserializer deserializer, Object previousValue);

    /**
     * Like the call above, but the element may decode to null.
     */
    Object decodeNullableSerializableElement(Descriptor descriptor, int index, Deserializer deserializer, Object previousValue);
}
