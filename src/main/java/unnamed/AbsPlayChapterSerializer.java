/*
 * Converts AbsPlayChapter to and from a kotlinx.serialization format through a four-element
 * descriptor. deserialize loops over the element indices the decoder reports, records each field
 * it reads as a bit in seen, and hands the mask to AbsPlayChapter's masked constructor, which
 * fills the gaps with defaults. serialize writes a field only when it differs from its default or
 * the format asks for defaults, so omitted fields come back with the same values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes AbsPlayChapter, the element of AbsPlaySessionResponse.chapters: four optional
 * fields, each bit-tracked in seen.
 */
public final class AbsPlayChapterSerializer implements GeneratedSerializer {
    /**
     * The single shared instance; the descriptor built in the static block refers to it, and it is
     * created before that block runs.
     */
    public static final AbsPlayChapterSerializer INSTANCE = new AbsPlayChapterSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order here fixes the indices 0 to 3 used by deserialize and serialize.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.tortemex.core.network.model.AbsPlayChapter", INSTANCE, 4);
        // The true flag marks the element as optional, so a missing "id" is no decode error and
        // the constructor's default applies.
        generated.addElement("id", true);
        generated.addElement("start", true);
        generated.addElement("end", true);
        generated.addElement("title", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: int for id, double for start and end, and string for
        // title.
        return new KSerializer[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit i is set when element i was read (id 1, start 2, end 4, title 8).
        int seen = 0;
        int id = 0;
        double start = 0.0;
        double end = 0.0;
        // Stays null unless a title element arrives; without one, the constructor replaces it with
        // "" because bit 8 is unset.
        String title = null;
        boolean reading = true;
        while (reading) {
            // Returns the next element's index, or -1 once the structure has no more elements,
            // which ends the loop.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeIntElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    start = input.decodeDoubleElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    end = input.decodeDoubleElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    title = input.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                default:
                    // Any index outside 0 to 3 is passed to SerializationErrors.unknownField.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        input.endStructure(desc);
        // Example: input holding only start 12.5 and title "Intro" gives seen = 2 | 8 = 10, so id
        // becomes 0 and end becomes 0.0.
        return new AbsPlayChapter(seen, id, start, end, title);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AbsPlayChapter chapter = (AbsPlayChapter) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Each field is written only when it differs from its default unless the format asks for
        // defaults.
        if (output.shouldEncodeElementDefault(desc, 0) || chapter.id != 0) {
            output.encodeIntElement(desc, 0, chapter.id);
        }
        // Double.compare treats -0.0 as different from 0.0, so a start of -0.0 is still written.
        if (output.shouldEncodeElementDefault(desc, 1) || Double.compare(chapter.start, 0.0) != 0) {
            output.encodeDoubleElement(desc, 1, chapter.start);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || Double.compare(chapter.end, 0.0) != 0) {
            output.encodeDoubleElement(desc, 2, chapter.end);
        }
        // An empty title counts as the default and is left out unless defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(chapter.title, "")) {
            output.encodeStringElement(desc, 3, chapter.title);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // AbsPlayChapter has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
