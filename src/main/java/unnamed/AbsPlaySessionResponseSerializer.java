/*
 * Converts AbsPlaySessionResponse to and from kotlinx.serialization formats as a structure of five
 * elements: a nullable string id, the doubles currentTime and duration, and the lists audioTracks
 * and chapters. The list serializers come lazily from AbsPlaySessionResponse.childSerializers. The
 * static block builds the one descriptor, and deserialize, serialize and childSerializers all
 * address elements by its indices 0 to 4. deserialize loops over decoded indices and collects the
 * values plus a bit mask of which ones were present, then hands both to the AbsPlaySessionResponse
 * constructor. serialize writes each element only when it differs from its default or the format
 * asks for defaults.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no state apart from the static descriptor, so the single INSTANCE created in the static
 * block serves every call.
 */
public final class AbsPlaySessionResponseSerializer implements GeneratedSerializer {
    public static final AbsPlaySessionResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Only slots 3 and 4 of this array are read here, and getValue is called on them only when
        // those elements appear in the input.
        Lazy[] lazySerializers = AbsPlaySessionResponse.childSerializers;
        // Bit n is set once element n is decoded. For example, id and chapters alone give 1 | 0x10
        // = 0x11, and fields never seen keep the defaults below (0.0 or null) with their bits
        // clear.
        int mask = 0;
        double currentTime = 0.0;
        double duration = 0.0;
        List chapters = null;
        String id = null;
        List audioTracks = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the object. An index outside 0 to 4 calls SerializationErrors.unknownField and returns null without
            // calling input.endStructure.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous id is passed in as the old value, so a key repeated in the
                    // input is decoded again and the last occurrence wins.
                    id = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, id);
                    mask |= 1;
                    break;
                case 1:
                    currentTime = input.decodeDoubleElement(serialDesc, 1);
                    mask |= 2;
                    break;
                case 2:
                    duration = input.decodeDoubleElement(serialDesc, 2);
                    mask |= 4;
                    break;
                case 3:
                    // The lists use the serializer from slot 3 or 4 and, like id, receive the
                    // earlier value if the key repeats.
                    audioTracks = (List) input.decodeSerializableElement(serialDesc, 3, (KSerializer) lazySerializers[3].getValue(), audioTracks);
                    mask |= 8;
                    break;
                case 4:
                    chapters = (List) input.decodeSerializableElement(serialDesc, 4, (KSerializer) lazySerializers[4].getValue(), chapters);
                    mask |= 0x10;
                    break;
                default:
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        // endStructure must follow the -1 index, after all elements of the object have been
        // consumed.
        input.endStructure(serialDesc);
        // Values and mask are passed together, so an absent field reaches the constructor as 0.0
        // or null with its bit clear.
        return new AbsPlaySessionResponse(mask, id, currentTime, duration, audioTracks, chapters);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The response type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The serializer is created before the descriptor because the descriptor is constructed
        // with a reference to it.
        AbsPlaySessionResponseSerializer absPlaySessionResponseSerializer = new AbsPlaySessionResponseSerializer();
        INSTANCE = absPlaySessionResponseSerializer;
        // Each addElement(..., true) marks its element optional, which is why deserialize accepts
        // input that lacks any of them. The order of these calls fixes the indices 0 to 4 that all
        // three methods use.
        PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.tortemex.core.network.model.AbsPlaySessionResponse", absPlaySessionResponseSerializer, 5);
        serialClassDesc.addElement("id", true);
        serialClassDesc.addElement("currentTime", true);
        serialClassDesc.addElement("duration", true);
        serialClassDesc.addElement("audioTracks", true);
        serialClassDesc.addElement("chapters", true);
        descriptor = serialClassDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = AbsPlaySessionResponse.childSerializers;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // The order must match the descriptor: a nullable string, two doubles sharing one
        // DoubleSerializer, then the two lazily resolved list serializers.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), doubleSerializer, doubleSerializer, (KSerializer) lazySerializers[3].getValue(), (KSerializer) lazySerializers[4].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not an AbsPlaySessionResponse fails here with ClassCastException before
        // anything is written.
        AbsPlaySessionResponse response = (AbsPlaySessionResponse) value;
        List chapters = response.chapters;
        List audioTracks = response.audioTracks;
        double duration = response.duration;
        double currentTime = response.currentTime;
        String id = response.id;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Lazy[] lazySerializers = AbsPlaySessionResponse.childSerializers;
        // Default values are written only when the format asks for them.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || id != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, id);
        }
        // Double.compare treats -0.0 and NaN as different from 0.0, so either one is written even
        // when defaults are skipped; only +0.0 is omitted.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || Double.compare(currentTime, 0.0) != 0) {
            ((CompositeEncoder) output).encodeDoubleElement(serialDesc, 1, currentTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || Double.compare(duration, 0.0) != 0) {
            ((CompositeEncoder) output).encodeDoubleElement(serialDesc, 2, duration);
        }
        boolean encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 3);
        EmptyList emptyList = EmptyList.INSTANCE;
        // A list equal to the shared empty list EmptyList.INSTANCE is skipped unless defaults are encoded.
        if (encodeDefaults || !n43.h(audioTracks, emptyList)) {
            KSerializer serializer = (KSerializer) lazySerializers[3].getValue();
            ((CompositeEncoder) output).encodeSerializableElement(serialDesc, 3, serializer, audioTracks);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !n43.h(chapters, emptyList)) {
            KSerializer serializer = (KSerializer) lazySerializers[4].getValue();
            ((CompositeEncoder) output).encodeSerializableElement(serialDesc, 4, serializer, chapters);
        }
        // Closing the structure is needed even when every element was skipped, so the encoder
        // still sees a complete, possibly empty, structure.
        output.endStructure(serialDesc);
    }
}
