/*
 * Serializes and deserializes AbsCollectionProgressDto as a structure with two optional fields: a
 * float "progress" and a nullable float "ebookProgress". The static initializer builds the shared
 * INSTANCE and the descriptor before anything else uses them. deserialize reads fields in any
 * order, sets one bit for each field it sees, and passes that mask to the DTO constructor.
 * serialize writes a field only when its value differs from the default or the format asks for
 * defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class AbsCollectionProgressDtoSerializer implements GeneratedSerializer {
    public static final AbsCollectionProgressDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AbsCollectionProgressDtoSerializer absCollectionProgressDtoSerializer = new AbsCollectionProgressDtoSerializer();
        INSTANCE = absCollectionProgressDtoSerializer;
        // Both elements are added as optional, so input that lacks either field still decodes.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.tortemex.core.network.model.AbsCollectionsResponse.AbsCollectionProgressDto", absCollectionProgressDtoSerializer, 2);
        desc.addElement("progress", true);
        desc.addElement("ebookProgress", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        // Order must match element indices: index 0 is a plain float and index 1 is a nullable
        // float.
        return new KSerializer[]{floatSerializer, BuiltinSerializersKt.getNullable(floatSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        Object obj = null;
        boolean z = true;
        // Bit mask of the fields actually read: bit 1 is progress and bit 2 is ebookProgress. For
        // example, input with only "progress" leaves i == 1.
        int i = 0;
        float f = 0.0f;
        while (z) {
            int i2 = structure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                f = structure.decodeFloatElement(serialDescriptor, 0);
                i |= 1;
            } else if (i2 != 1) {
                // An index outside 0..1 is reported through SerializationErrors, and no object is
                // returned.
                SerializationErrors.unknownField(i2);
                return null;
            } else {
                // The previous value is passed along as the old value for this element.
                obj = structure.decodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, obj);
                i |= 2;
            }
        }
        structure.endStructure(serialDescriptor);
        return new AbsCollectionProgressDto(i, f, (Float) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AbsCollectionProgressDto value = (AbsCollectionProgressDto) obj;
        // Throws NullPointerException if the value is null.
        value.getClass();
        Float f = value.ebookProgress;
        float f2 = value.progress;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        // Float.compare, unlike ==, tells -0.0f from 0.0f, so -0.0f is still written.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || Float.compare(f2, 0.0f) != 0) {
            ((CompositeEncoder) structure).encodeFloatElement(serialDescriptor, 0, f2);
        }
        // A null ebookProgress is left out unless the encoder wants defaults.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || f != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, f);
        }
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
