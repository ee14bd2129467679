/*
 * kotlinx.serialization serializer for an author record: a required string name, plus optional
 * nullable file_as and role strings. The descriptor is built once in the static initialiser and
 * used by every method. Its element indices 0, 1 and 2 tie the names to the decode loop and the
 * encode calls, so the three must stay in step.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class StorytellerAuthorResponseSerializer implements GeneratedSerializer {
    public static final StorytellerAuthorResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StorytellerAuthorResponseSerializer serializer = new StorytellerAuthorResponseSerializer();
        INSTANCE = serializer;
        // Registers three elements; the second argument to addElement marks name as required and
        // file_as and role as optional.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.tortemex.core.network.model.StorytellerAuthorResponse", serializer, 3);
        classDescriptor.addElement("name", false);
        classDescriptor.addElement("file_as", true);
        classDescriptor.addElement("role", true);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order follows the element indices: a plain string for name, then nullable strings for
        // file_as and role.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        String name = null;
        String fileAs = null;
        String role = null;
        // Bits of elements seen: 1 for name, 2 for file_as, 4 for role. For example, input with
        // name and role but no file_as gives 5, and the value is passed to the response
        // constructor.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE. Elements may arrive in any order, and a repeated
            // element overwrites the earlier value.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = elementDecoder.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                fileAs = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, fileAs);
                mask |= 2;
            } else {
                // Any index other than 0 to 2 goes to SerializationErrors.unknownField, and
                // deserialize then returns null.
                if (index != 2) {
                    SerializationErrors.unknownField(index);
                    return null;
                }
                role = (String) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, role);
                mask |= 4;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new StorytellerAuthorResponse(mask, name, fileAs, role);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StorytellerAuthorResponse value = (StorytellerAuthorResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        String name = value.name;
        String role = value.role;
        String fileAs = value.fileAs;
        CompositeEncoder structuredEncoder = (CompositeEncoder) elementEncoder;
        structuredEncoder.encodeStringElement(serialDescriptor, 0, name);
        // file_as and role are written when non-null or when the format asks for defaults to be
        // encoded. When defaults are not encoded, a null value is left out, while name is always
        // written.
        if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || fileAs != null) {
            structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, fileAs);
        }
        if (structuredEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || role != null) {
            structuredEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, role);
        }
        elementEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
