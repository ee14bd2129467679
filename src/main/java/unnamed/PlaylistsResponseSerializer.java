/*
 * Converts AbsPlaylistsResponse to and from kotlinx.serialization's encoded form. It has one
 * required element, results, a List. All three methods get that list's serializer from the lazy
 * AbsPlaylistsResponse.childSerializers[0], so the serializer is resolved on first use.
 * deserialize records in a one-bit mask whether results arrived.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PlaylistsResponseSerializer implements GeneratedSerializer {

    public static final PlaylistsResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        PlaylistsResponseSerializer serializer = new PlaylistsResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.tortemex.core.network.model.AbsPlaylistsResponse", serializer, 1);
        // The false argument marks results as required, so serialize writes it without checking
        // for a default.
        pluginDescriptor.addElement("results", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The Lazy is resolved here as well, so childSerializers, deserialize and serialize share
        // one serializer instance.
        return new KSerializer[]{(KSerializer) AbsPlaylistsResponse.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = AbsPlaylistsResponse.childSerializers;
        boolean reading = true;
        int seen = 0;
        List list = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    SerializationErrors.unknownField(index);
                    return null;
                }
                // The list decoded so far is passed as the previous value. A repeated results
                // element therefore reaches the list serializer along with the earlier list.
                list = (List) composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), list);
                seen = 1;
            }
        }
        composite.endStructure(serialDescriptor);
        // The argument order here is the list first and the mask second, the opposite of the
        // AbsProgressResponse constructor.
        return new AbsPlaylistsResponse(list, seen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AbsPlaylistsResponse value = (AbsPlaylistsResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // results is written every time, even when it is null or empty.
        composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) AbsPlaylistsResponse.childSerializers[0].getValue(), value.results);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
