/*
 * Converts Release to and from kotlinx.serialization's encoders under the names tag_name and
 * assets. One descriptor with two required elements is built at class load and shared by both
 * directions. deserialize reads elements in whatever order the decoder gives them and records
 * which were seen, and the Release constructor rejects a result missing either. Both directions
 * take the assets serializer from Release's lazy slot, so they handle the list the same way.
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
import kotlinx.serialization.internal.StringSerializer;

/** Reads and writes Release under GitHub's names: tag_name and assets. */
public final class ReleaseSerializer implements GeneratedSerializer {
    /**
     * Must be set before the static block below, since static fields initialize in text order and
     * the descriptor is built with INSTANCE as its serializer.
     */
    public static final ReleaseSerializer INSTANCE = new ReleaseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order here fixes the indices 0 and 1 used by deserialize and serialize.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.Release", INSTANCE, 2);
        generated.addElement("tag_name", false);
        generated.addElement("assets", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Uses the same lazy assets serializer as deserialize and serialize, so all three report
        // one list serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) Release.childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazySerializers = Release.childSerializers;
        // Bit i is set when element i was read (tag_name 1, assets 2).
        int seen = 0;
        String tagName = null;
        List assets = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's signal that the structure has no more elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    tagName = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The list read so far is passed as the previous value when assets appears
                    // again.
                    assets = (List) input.decodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), assets);
                    seen |= 2;
                    break;
                default:
                    // An index outside 0 and 1 goes to unknownField, and nothing is built.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        input.endStructure(desc);
        // With only tag_name read, seen is 1, and 1 & 3 is not 3, so the constructor throws a
        // missing-field exception.
        return new Release(seen, tagName, assets);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Release release = (Release) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, release.tagName);
        output.encodeSerializableElement(desc, 1, (KSerializer) Release.childSerializers[1].getValue(), release.assets);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Release has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
