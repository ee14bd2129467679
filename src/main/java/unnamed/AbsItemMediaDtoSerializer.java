/*
 * Serializes and deserializes AbsItemMediaDto as a structure with one optional, nullable element,
 * ebookFile, and hands that element to EbookFileSerializer. Decoding records in a bitmask whether
 * the element was present and passes that mask to the DTO constructor. Encoding leaves the element
 * out when it is null, unless the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class AbsItemMediaDtoSerializer implements GeneratedSerializer {
   public static final AbsItemMediaDtoSerializer INSTANCE = new AbsItemMediaDtoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count of 1 must match the single addElement call below; index 0 means
      // ebookFile everywhere in this class.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.tortemex.core.network.model.AbsItemResponse.AbsItemMediaDto", INSTANCE, 1);
      // The true flag marks ebookFile as optional, so input without it still decodes instead of
      // failing.
      generated.addElement("ebookFile", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // getNullable wraps the serializer so that an explicit null for ebookFile is accepted.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(EbookFileSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AbsItemMediaDtoSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      int seen = 0;
      EbookFileDto file = null;
      // Reads element indexes until the decoder reports -1; a repeated ebookFile gets the value
      // decoded so far passed back in as the old value.
      while (reading) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index == 0) {
               file = (EbookFileDto) composite.decodeNullableSerializableElement(descriptor, 0, EbookFileSerializer.INSTANCE, file);
               // Bit 0 of seen tells the constructor that ebookFile was present; if it stays 0,
               // the constructor is told the element was absent.
               seen = 1;
               continue;
            }
            // Any index other than 0 is reported through SerializationErrors.unknownField.
            SerializationErrors.unknownField(index);
            return null;
         }
         reading = false;
      }
      composite.endStructure(descriptor);
      return new AbsItemMediaDto(seen, file);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      AbsItemMediaDto value = (AbsItemMediaDto) obj;
      EbookFileDto file = value.ebookFile;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // A null ebookFile is skipped unless the encoder requires defaults, so a null value is
      // written as an absent key.
      if (output.shouldEncodeElementDefault(desc, 0) || file != null) {
         output.encodeNullableSerializableElement(desc, 0, EbookFileSerializer.INSTANCE, file);
      }
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
