/*
 * Converts an AbsSeriesProgressDto to and from a kotlinx.serialization structure with two optional
 * elements: a plain float "progress" at index 0 and a nullable float "ebookProgress" at index 1.
 * One static descriptor, built once, is shared by getDescriptor, deserialize and serialize, so
 * element order and indexes stay the same in both directions. Decoding records which elements
 * appeared in a bit mask and passes it to the DTO constructor along with the values. Encoding
 * leaves out elements that hold their default values unless the format asks for defaults.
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

public final class AbsSeriesProgressSerializer implements GeneratedSerializer
{
    public static final AbsSeriesProgressSerializer INSTANCE = new AbsSeriesProgressSerializer();
    private static final SerialDescriptor descriptor;
    
    static {
        // The element count of 2 must match the two addElement calls below, and their order fixes
        // indexes 0 and 1 used in deserialize and serialize.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.tortemex.core.network.model.AbsSeriesResponse.AbsSeriesProgressDto", AbsSeriesProgressSerializer.INSTANCE, 2);
        // The true flag marks the element optional, so input may leave it out without a
        // missing-field error.
        generatedDescriptor.addElement("progress", true);
        generatedDescriptor.addElement("ebookProgress", true);
        descriptor = generatedDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        final FloatSerializer instance = FloatSerializer.INSTANCE;
        // The order matches the element indexes: a plain float for index 0 and a nullable float
        // for index 1.
        return new KSerializer[] { instance, BuiltinSerializersKt.getNullable(instance) };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = AbsSeriesProgressSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(descriptor);
        float progress = 0.0f;
        Float ebookProgress = null;
        // Bit 0x1 is set when progress was read and 0x2 when ebookProgress was read; for example,
        // input with only ebookProgress ends with mask 2.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            final int index = c.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which signals that no elements remain.
            if (index == -1) {
                reading = false;
            }
            else if (index != 0) {
                if (index != 1) {
                    SerializationErrors.unknownField(index);
                    return null;
                }
                // The previous value is passed in, so a repeated element is decoded with the
                // earlier result available.
                ebookProgress = (Float)c.decodeNullableSerializableElement(descriptor, 1, FloatSerializer.INSTANCE, ebookProgress);
                seenMask |= 0x2;
            }
            else {
                progress = c.decodeFloatElement(descriptor, 0);
                seenMask |= 0x1;
            }
        }
        c.endStructure(descriptor);
        return new AbsSeriesProgressDto(seenMask, progress, ebookProgress);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return AbsSeriesProgressSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final AbsSeriesProgressDto value = (AbsSeriesProgressDto)o;
        final Float ebookProgress = value.ebookProgress;
        final float progress = value.progress;
        final SerialDescriptor descriptor = AbsSeriesProgressSerializer.descriptor;
        final CompositeEncoder c = encoder.beginStructure(descriptor);
        // A progress of 0.0 counts as the default and is omitted. Float.compare tells -0.0 apart
        // from 0.0, so -0.0 and NaN are still written.
        if (c.shouldEncodeElementDefault(descriptor, 0) || Float.compare(progress, 0.0f) != 0) {
            ((CompositeEncoder)c).encodeFloatElement(descriptor, 0, progress);
        }
        // A null ebookProgress is omitted unless the format asks for defaults.
        if (c.shouldEncodeElementDefault(descriptor, 1) || ebookProgress != null) {
            c.encodeNullableSerializableElement(descriptor, 1, FloatSerializer.INSTANCE, ebookProgress);
        }
        c.endStructure(descriptor);
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so no serializers are needed for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
