/*
 * Converts Asset to and from a structured format under the field names name, browser_download_url
 * and size. The static descriptor fixes the element names and indices, and childSerializers gives
 * the matching string, string and long serializers in that order. deserialize reads the elements
 * in whatever order the decoder reports them and records each one in a bit of seen. It then hands
 * everything to the Asset constructor, which throws when any of the three is absent. serialize
 * writes all three elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** Reads and writes Asset, the element of Release.assets, under GitHub's names. */
public final class AssetSerializer implements GeneratedSerializer {
    public static final AssetSerializer INSTANCE = new AssetSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order here fixes the indices 0 to 2 used by deserialize and serialize.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.Asset", INSTANCE, 3);
        // The false flag marks each element as not optional, so none of them has a default.
        generated.addElement("name", false);
        generated.addElement("browser_download_url", false);
        generated.addElement("size", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit i is set when element i was read (name 1, browser_download_url 2, size 4).
        int seen = 0;
        String name = null;
        String url = null;
        long size = 0L;
        boolean reading = true;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure; any other index
            // outside 0 to 2 goes to SerializationErrors.unknownField.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    url = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    size = input.decodeLongElement(desc, 2);
                    seen |= 4;
                    break;
                default:
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        // An input holding only name and size leaves seen at 1 | 4 = 5; Asset then finds 5 & 7 =
        // 5, not 7, and throws the missing-field exception.
        input.endStructure(desc);
        return new Asset(seen, name, url, size);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast expects an Asset; its url field goes out at index 1, under the name
        // browser_download_url.
        Asset asset = (Asset) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, asset.name);
        output.encodeStringElement(desc, 1, asset.url);
        output.encodeLongElement(desc, 2, asset.size);
        output.endStructure(desc);
    }

    /**
     * Asset has no type parameters, so the array is empty.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
