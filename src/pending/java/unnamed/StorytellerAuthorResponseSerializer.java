package unnamed;

/**
 * Serializer for StorytellerAuthorResponse: name is required, while file_as and role are optional
 * and nullable.
 */
public final class StorytellerAuthorResponseSerializer implements PluginSerializer {
    public static final StorytellerAuthorResponseSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        StorytellerAuthorResponseSerializer serializer = new StorytellerAuthorResponseSerializer();
        INSTANCE = serializer;
        PluginClassDescriptor classDescriptor = new PluginClassDescriptor("com.tortemex.core.network.model.StorytellerAuthorResponse", serializer, 3);
        classDescriptor.addElement("name", false);
        classDescriptor.addElement("file_as", true);
        classDescriptor.addElement("role", true);
        descriptor = classDescriptor;
    }

    @Override
    public final SerializerInterface[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new SerializerInterface[]{stringSerializer, SerializerWrappers.nullable(stringSerializer), SerializerWrappers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        String name = null;
        String fileAs = null;
        String role = null;
        // Bits 1, 2 and 4 record which of name, fileAs and role were read; the constructor uses
        // them to tell a missing field from a null one.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = elementDecoder.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                // The previous value is passed in, so a repeated key decodes with the earlier
                // value available.
                fileAs = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, fileAs);
                mask |= 2;
            } else {
                if (index != 2) {
                    // Any index outside 0 to 2 is reported as an unknown field, and null is
                    // returned instead of a partial object.
                    SerializationErrors.unknownField(index);
                    return null;
                }
                role = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, role);
                mask |= 4;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // The mask check happens inside the constructor, so a missing name fails there and not
        // here.
        return new StorytellerAuthorResponse(mask, name, fileAs, role);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        StorytellerAuthorResponse value = (StorytellerAuthorResponse) obj;
        TypeDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        String name = value.name;
        String role = value.role;
        String fileAs = value.fileAs;
        StructuredEncoder structuredEncoder = (StructuredEncoder) elementEncoder;
        structuredEncoder.encodeStringElement(serialDescriptor, 0, name);
        // Null optional fields are left out unless the format asks for defaults to be encoded.
        if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor) || fileAs != null) {
            structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, fileAs);
        }
        if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor) || role != null) {
            structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, role);
        }
        elementEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerializerInterface[] typeParametersSerializers() {
        return ComposeUtils.EMPTY;
    }
}
