/*
 * Converts AbsServerInfoResponse to and from kotlinx.serialization's encoded form. It has one
 * required String element, serverVersion. deserialize records in a one-bit mask whether that
 * element was seen and passes the mask to the constructor. serialize always writes the element.
 */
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
import kotlinx.serialization.internal.StringSerializer;

public final class AbsServerInfoResponseSerializer implements GeneratedSerializer {

    public static final AbsServerInfoResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        AbsServerInfoResponseSerializer serializer = new AbsServerInfoResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.tortemex.core.network.model.AbsServerInfoResponse", serializer, 1);
        // The false argument marks serverVersion as required. This is why serialize writes it with
        // no check for a default value.
        pluginDescriptor.addElement("serverVersion", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        // If the input never contains element 0, serverVersion stays null and seen stays 0 when
        // the constructor is called.
        String serverVersion = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the read loop.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // For any index other than 0, SerializationErrors.unknownField is called and
                    // null is returned.
                    SerializationErrors.unknownField(index);
                    return null;
                }
                serverVersion = composite.decodeStringElement(serialDescriptor, 0);
                // Seeing the element again just overwrites the value; the mask stays 1.
                seen = 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new AbsServerInfoResponse(seen, serverVersion);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AbsServerInfoResponse value = (AbsServerInfoResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // There is no shouldEncodeElementDefault check here, because a required element is written
        // every time.
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        ((CompositeEncoder) composite).encodeStringElement(serialDescriptor, 0, value.serverVersion);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
