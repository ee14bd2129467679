/*
 * Serializes and deserializes AbsBookmarkRequest with kotlinx.serialization as a structure of two
 * required elements: an int time at index 0 and a String title at index 1. The descriptor is built
 * once in the static block and shared by every call through INSTANCE. deserialize accepts the
 * elements in whatever order the decoder reports them and records in a bit mask which ones
 * arrived, while serialize always writes both in index order. childSerializers must list
 * serializers in the same index order as the descriptor's elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AbsBookmarkRequestSerializer implements GeneratedSerializer {
    public static final AbsBookmarkRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AbsBookmarkRequestSerializer absBookmarkRequestSerializer = new AbsBookmarkRequestSerializer();
        INSTANCE = absBookmarkRequestSerializer;
        // The element count passed here must match the two addElement calls that follow.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.tortemex.core.network.AbsBookmarkRequest", absBookmarkRequestSerializer, 2);
        // false marks each element as required rather than optional.
        descriptorBuilder.addElement("time", false);
        descriptorBuilder.addElement("title", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        String str = null;
        int time = 0;
        boolean z = true;
        // Bit 1 is set when time was read and bit 2 when title was read; for input holding only
        // title, mask ends as 2 and time stays 0.
        int mask = 0;
        while (z) {
            int index = c.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                time = c.decodeIntElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index != 1) {
                // Any index other than 0 or 1 goes to unknownField, and null is returned if that
                // call comes back.
                SerializationErrors.unknownField(index);
                return null;
            } else {
                str = c.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            }
        }
        c.endStructure(serialDescriptor);
        // The mask is passed along with the values, so the constructor learns which fields were
        // present; str is still null when title never arrived.
        return new AbsBookmarkRequest(mask, time, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AbsBookmarkRequest absBookmarkRequest = (AbsBookmarkRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        CompositeEncoder streamEncoder = (CompositeEncoder) c;
        streamEncoder.encodeIntElement(serialDescriptor, 0, absBookmarkRequest.time);
        streamEncoder.encodeStringElement(serialDescriptor, 1, absBookmarkRequest.title);
        c.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so there are no parameter serializers to report.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
