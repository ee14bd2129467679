/*
 * Encodes and decodes AbsSeriesResponse values with kotlinx.serialization as a structure holding
 * one element, "results", whose serializer is read lazily from
 * AbsSeriesResponse.childSerializers[0]. One shared instance and its descriptor are built in the
 * static block. Both serialize and deserialize open a structure on that descriptor, handle the
 * single element, and then close it.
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

public final class AbsSeriesResponseSerializer implements GeneratedSerializer {
    public static final AbsSeriesResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AbsSeriesResponseSerializer absSeriesResponseSerializer = new AbsSeriesResponseSerializer();
        INSTANCE = absSeriesResponseSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.tortemex.core.network.model.AbsSeriesResponse", absSeriesResponseSerializer, 1);
        // false declares "results" required; deserialize records whether it actually arrived in
        // the bit mask it passes to the constructor.
        generatedDescriptor.addElement("results", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Bit mask of the elements read: bit 0 is set once "results" is decoded, so input without
        // it reaches the constructor with 0 and a null list.
        int i = 0;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder onFailure = decoder.beginStructure(descriptor2);
        Lazy[] serializerArr = AbsSeriesResponse.childSerializers;
        List list2 = null;
        boolean z = true;
        while (z) {
            // Elements may come in any order or repeat; -1 (CompositeDecoder.DECODE_DONE) ends the
            // loop.
            int i2 = onFailure.decodeElementIndex(descriptor2);
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                // The earlier list2 is passed as the previous value, so a repeated "results" is
                // decoded with the last one available to the element serializer.
                list2 = (List) onFailure.decodeSerializableElement(descriptor2, 0, (KSerializer) serializerArr[0].getValue(), list2);
                i = 1;
            } else {
                // An index other than 0 goes to SerializationErrors.unknownField, and decoding
                // returns null without calling endStructure.
                SerializationErrors.unknownField(i2);
                return null;
            }
        }
        onFailure.endStructure(descriptor2);
        return new AbsSeriesResponse(list2, i);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AbsSeriesResponse value = (AbsSeriesResponse) obj;
        // getClass() makes a null value fail with NullPointerException before anything is written.
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder descriptor2s = encoder.beginStructure(descriptor2);
        descriptor2s.encodeSerializableElement(descriptor2, 0, (KSerializer) AbsSeriesResponse.childSerializers[0].getValue(), value.results);
        descriptor2s.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) AbsSeriesResponse.childSerializers[0].getValue()};
    }

}
