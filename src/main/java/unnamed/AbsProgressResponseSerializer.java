/*
 * Converts AbsProgressResponse to and from kotlinx.serialization's encoded form. It uses five
 * optional elements: ebookLocation (String), ebookProgress (Float), currentTime and duration
 * (Double), and lastUpdate (Long). Deserialization reads elements in whatever order the decoder
 * reports them and records which ones arrived in a bitmask. That mask is passed to the
 * AbsProgressResponse constructor together with the values. Serialization leaves out elements that
 * equal their defaults, unless the encoder asks for defaults to be written. The static initializer
 * builds one shared INSTANCE and one descriptor, and both directions use them.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AbsProgressResponseSerializer implements GeneratedSerializer {

    public static final AbsProgressResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        AbsProgressResponseSerializer serializer = new AbsProgressResponseSerializer();
        INSTANCE = serializer;
        // The order of the addElement calls fixes the element indexes 0 to 4. deserialize,
        // serialize and childSerializers all rely on these same indexes, so reordering one place
        // breaks the others. The true argument marks each element as optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.tortemex.core.network.model.AbsProgressResponse", serializer, 5);
        pluginDescriptor.addElement("ebookLocation", true);
        pluginDescriptor.addElement("ebookProgress", true);
        pluginDescriptor.addElement("currentTime", true);
        pluginDescriptor.addElement("duration", true);
        pluginDescriptor.addElement("lastUpdate", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position i in this array must be the serializer for element index i: String, Float,
        // Double, Double, Long.
        return new KSerializer[]{StringSerializer.INSTANCE, FloatSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String ebookLocation = null;
        long lastUpdate = 0;
        // Bit i of seen is set when element i is decoded. For example, input holding only
        // currentTime and lastUpdate gives 4 | 16 = 20. Elements that never arrive keep the local
        // starting values here (null or zero).
        int seen = 0;
        boolean reading = true;
        float ebookProgress = 0.0f;
        double currentTime = 0.0d;
        double duration = 0.0d;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // A value of -1 is CompositeDecoder.DECODE_DONE, which means the decoder has no more
            // elements; it ends the loop.
            if (index != -1) {
                if (index == 0) {
                    ebookLocation = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    ebookProgress = composite.decodeFloatElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    currentTime = composite.decodeDoubleElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    duration = composite.decodeDoubleElement(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        // For any index outside 0 to 4, SerializationErrors.unknownField is called and null is returned.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    lastUpdate = composite.decodeLongElement(serialDescriptor, 4);
                    seen |= 16;
                }
            } else {
                reading = false;
            }
        }
        // endStructure must follow the loop so the decoder can close the structure it opened with
        // beginStructure.
        composite.endStructure(serialDescriptor);
        return new AbsProgressResponse(seen, ebookLocation, ebookProgress, currentTime, duration, lastUpdate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AbsProgressResponse value = (AbsProgressResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Each field is written only if it differs from its default, unless composite.shouldEncodeElementDefault requests
        // every field.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !n43.h(value.ebookLocation, "")) {
            ((CompositeEncoder) composite).encodeStringElement(serialDescriptor, 0, value.ebookLocation);
        }
        // Float.compare treats -0.0f as different from 0.0f, and NaN as different from 0.0f, so
        // both of those values are written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || Float.compare(value.ebookProgress, 0.0f) != 0) {
            ((CompositeEncoder) composite).encodeFloatElement(serialDescriptor, 1, value.ebookProgress);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || Double.compare(value.currentTime, 0.0d) != 0) {
            ((CompositeEncoder) composite).encodeDoubleElement(serialDescriptor, 2, value.currentTime);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || Double.compare(value.duration, 0.0d) != 0) {
            ((CompositeEncoder) composite).encodeDoubleElement(serialDescriptor, 3, value.duration);
        }
        // A lastUpdate of exactly 0 is skipped unless defaults are requested.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || value.lastUpdate != 0) {
            ((CompositeEncoder) composite).encodeLongElement(serialDescriptor, 4, value.lastUpdate);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no generic parameters, so there are no type-parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
