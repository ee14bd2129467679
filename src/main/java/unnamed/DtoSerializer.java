package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The generated serializer's steps for the network DTOs whose serializer is in no file: elements
 * read in any order with bit i of seen set when element i was read, the DTO built from seen and
 * the values, and on encode each element written unless it is null. A required element (its name
 * ends in '!') that is missing fails as the generated code fails.
 */
public abstract class DtoSerializer implements GeneratedSerializer {
    private final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Bit i is set when element i is required. Java masks an int shift count to five bits, so a
     * 33rd element would share bit 0 with the first.
     */
    private final int required;

    protected DtoSerializer(String serialName, String... elements) {
        descriptor = new PluginGeneratedSerialDescriptor(serialName, this, elements.length);
        int mask = 0;
        for (int i = 0; i < elements.length; i++) {
            // A trailing '!' marks the element required. The mark is stripped, so "id!" is added
            // as "id" and is not optional.
            boolean isRequired = elements[i].endsWith("!");
            if (isRequired) {
                mask |= 1 << i;
            }
            descriptor.addElement(isRequired ? elements[i].substring(0, elements[i].length() - 1) : elements[i], !isRequired);
        }
        required = mask;
    }

    /** Builds the DTO from the seen mask and the values read (null where unread). */
    protected abstract Object create(int seen, Object[] values);

    /** The DTO's element values, in descriptor order. */
    protected abstract Object[] values(Object value);

    @Override
    public final Object deserialize(Decoder decoder) {
        // childSerializers must list one serializer per descriptor element, in the same order,
        // since both use the same index.
        KSerializer[] children = childSerializers();
        Object[] values = new Object[children.length];
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seen = 0;
        while (true) {
            // -1 means the decoder has no more elements.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            // Any other negative index, or one past the last child, is reported as an unknown
            // field.
            if (index < 0 || index >= children.length) {
                SerializationErrors.unknownField(index);
            }
            // The previous value is passed in, so a repeated element replaces it.
            values[index] = composite.decodeNullableSerializableElement(descriptor, index, children[index], values[index]);
            seen |= 1 << index;
        }
        composite.endStructure(descriptor);
        // Example: required 0b101 and seen 0b001 gives 0b001, which differs from 0b101, so element
        // 2 is missing.
        if ((seen & required) != required) {
            SerializationErrors.throwMissingFields(seen, required, descriptor);
        }
        return create(seen, values);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        KSerializer[] children = childSerializers();
        Object[] values = values(value);
        CompositeEncoder output = encoder.beginStructure(descriptor);
        for (int i = 0; i < children.length; i++) {
            // A null element is left out unless the format asks for defaults.
            if (values[i] != null || output.shouldEncodeElementDefault(descriptor, i)) {
                output.encodeNullableSerializableElement(descriptor, i, children[i], values[i]);
            }
        }
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
