/*
 * Encodes and decodes AbsCollectionsResponse objects with kotlinx.serialization. The object has
 * one element, a list stored under the key "results". A single shared INSTANCE builds the
 * descriptor once, when the class loads. Both directions take the list serializer from the Lazy in
 * slot 0 of AbsCollectionsResponse.childSerializers, so encoding and decoding use the same one.
 * Decoding reads element indices until the decoder reports the end of the structure, then builds
 * the object from the list and a mask of the fields it saw.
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

public final class AbsCollectionsResponseSerializer implements GeneratedSerializer {
    public static final AbsCollectionsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AbsCollectionsResponseSerializer serializer = new AbsCollectionsResponseSerializer();
        INSTANCE = serializer;
        // The element count of 1 must match the single addElement call that follows.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.tortemex.core.network.model.AbsCollectionsResponse", serializer, 1);
        // The false argument marks results as a required, non-optional element.
        pluginGeneratedSerialDescriptor.addElement("results", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Resolves the Lazy on each call and returns one child serializer, matching the
        // descriptor's single element.
        return new KSerializer[]{(KSerializer) AbsCollectionsResponse.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] serializers = AbsCollectionsResponse.childSerializers;
        boolean decoding = true;
        int seenFields = 0;
        List list = null;
        while (decoding) {
            // decodeElementIndex returns -1, the library's end-of-structure marker, once no
            // elements remain.
            int index = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The list decoded so far is passed as the previous value, so a repeated
                    // results key receives the earlier result.
                    list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (KSerializer) serializers[0].getValue(), list);
                    // This mask stays 0 when the input has no results key, and the list then stays
                    // null.
                    seenFields = 1;
                    continue;
                }
                // Any index other than 0 or -1 goes to SerializationErrors.unknownField; the null
                // return is reached only if that call returns.
                SerializationErrors.unknownField(index);
                return null;
            }
            decoding = false;
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // For {"results":[...]} this passes the decoded list and mask 1; for {} it passes null and
        // 0.
        return new AbsCollectionsResponse(list, seenFields);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AbsCollectionsResponse value = (AbsCollectionsResponse) obj;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        CompositeEncoder structureEncoder = beginStructure;
        // Writes results at index 0 with the same lazily resolved serializer that deserialize
        // uses.
        structureEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (KSerializer) AbsCollectionsResponse.childSerializers[0].getValue(), value.results);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
