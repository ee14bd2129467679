/*
 * Converts AbsPlayAudioTrack to and from kotlinx.serialization's structured encoding as five
 * elements: index, startOffset, duration, contentUrl and mimeType. The descriptor built in the
 * static block fixes each element's position, and childSerializers, deserialize and serialize all
 * use the same positions. deserialize reads elements in whatever order the decoder reports them
 * and records which ones arrived in a bitmask that goes to the constructor. serialize leaves out a
 * field that still holds its default unless the encoder asks for defaults.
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

public final class AudioTrackSerializer implements GeneratedSerializer {
   public static final AudioTrackSerializer INSTANCE = new AudioTrackSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = AudioTrackSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Bit i is set when element i is read: index sets 1, startOffset 2, duration 4, contentUrl 8
      // and mimeType 16. For example, input that carries only duration and mimeType gives 4 | 16 =
      // 20.
      int seenMask = 0;
      int index = 0;
      double startOffset = 0.0;
      double duration = 0.0;
      String contentUrl = null;
      String mimeType = null;
      int reading = 1;

      while (reading != 0) {
         // Elements may arrive in any order or be absent, and -1 (CompositeDecoder.DECODE_DONE)
         // ends the loop. Absent elements keep the local initial values 0, 0.0 and null.
         int elementIndex = input.decodeElementIndex(desc);
         switch (elementIndex) {
         case -1:
            reading = 0;
            break;
         case 0:
            index = input.decodeIntElement(desc, 0);
            seenMask |= 1;
            break;
         case 1:
            startOffset = input.decodeDoubleElement(desc, 1);
            seenMask |= 2;
            break;
         case 2:
            duration = input.decodeDoubleElement(desc, 2);
            seenMask |= 4;
            break;
         case 3:
            contentUrl = input.decodeStringElement(desc, 3);
            seenMask |= 8;
            break;
         case 4:
            mimeType = input.decodeStringElement(desc, 4);
            seenMask |= 16;
            break;
         // An index outside 0..4 goes to SerializationErrors.unknownField, and no object is built.
         default:
            SerializationErrors.unknownField(elementIndex);
            return null;
         }
      }

      // The structure is closed before the object is constructed, so the decoder has consumed the
      // whole element before the result exists.
      input.endStructure(desc);
      return new AbsPlayAudioTrack(seenMask, index, startOffset, duration, contentUrl, mimeType);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      AbsPlayAudioTrack track = (AbsPlayAudioTrack)obj;
      String mimeType = track.mimeType;
      String contentUrl = track.contentUrl;
      double duration = track.duration;
      double startOffset = track.startOffset;
      int index = track.index;
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // Each field is written when the format wants defaults or the value differs from its
      // default.
      if (output.shouldEncodeElementDefault(desc, 0) || index != 0) {
         ((CompositeEncoder)output).encodeIntElement(desc, 0, index);
      }

      // Double.compare separates -0.0 from 0.0, so Double.compare(-0.0, 0.0) is -1 and -0.0 is
      // written. NaN is written as well.
      if (output.shouldEncodeElementDefault(desc, 1) || Double.compare(startOffset, 0.0) != 0) {
         ((CompositeEncoder)output).encodeDoubleElement(desc, 1, startOffset);
      }

      if (output.shouldEncodeElementDefault(desc, 2) || Double.compare(duration, 0.0) != 0) {
         ((CompositeEncoder)output).encodeDoubleElement(desc, 2, duration);
      }

      // Intrinsics.areEqual compares the strings by value, so a new string with the same contents
      // as the default is treated as the default.
      if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(contentUrl, "")) {
         ((CompositeEncoder)output).encodeStringElement(desc, 3, contentUrl);
      }

      if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(mimeType, "")) {
         ((CompositeEncoder)output).encodeStringElement(desc, 4, mimeType);
      }

      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      // The element count of 5 and the order of the addElement calls must match the decode cases
      // and childSerializers. Passing true marks each element optional, which is why deserialize
      // accepts input with missing fields.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.tortemex.core.network.model.AbsPlayAudioTrack", INSTANCE, 5);
      generated.addElement("index", true);
      generated.addElement("startOffset", true);
      generated.addElement("duration", true);
      generated.addElement("contentUrl", true);
      generated.addElement("mimeType", true);
      descriptor = generated;
   }
}
