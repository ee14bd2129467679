/*
 * Encodes and decodes the ebook file DTO for kotlinx.serialization: a structure with one optional
 * element, ino. Decoding loops over element indices until the decoder reports the end, notes in a
 * seen mask whether ino came, and builds the DTO from the mask and the value. Encoding writes ino
 * only when it is non-null or the format asks for defaults. The shared descriptor and the
 * singleton are built once, when the class loads.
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

/**
 * One optional field, ino, as a nullable string.
 */
public final class EbookFileSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as its serializer; swapping the order would pass null.
     */
    public static final EbookFileSerializer INSTANCE = new EbookFileSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.tortemex.core.network.model.AbsItemResponse.EbookFileDto", INSTANCE, 1);
        // Marked optional, so a missing ino does not fail decoding.
        desc.addElement("ino", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper lets an explicit JSON null be accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        // Bit 0 records that ino was read, so the constructor can tell an absent key from an
        // explicit null.
        int seen = 0;
        String ino = null;
        boolean reading = true;
        while (reading) {
            int index = structure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is passed as the previous one, so a repeated key is decoded
                // again over it.
                ino = (String) structure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, ino);
                seen = 1;
            } else {
                // Any index other than 0 is reported as unknown.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        structure.endStructure(serialDescriptor);
        // With seen 0, ino is still null, so the result is the same either way.
        return new EbookFileDto(seen, ino);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any other type fails here with a ClassCastException.
        EbookFileDto value = (EbookFileDto) obj;
        String ino = value.ino;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        // A null ino is left out unless defaults are requested.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || ino != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, ino);
        }
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
