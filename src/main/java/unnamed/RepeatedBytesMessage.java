/*
 * Protobuf-lite style message holding a repeated bytes field numbered 1 plus any unknown fields
 * kept as raw bytes. The parsing constructor reads tags until input ends, collecting each field-1
 * value and copying other fields into the unknown buffer. Its finally blocks freeze the list and
 * set unknownFields even when parsing fails. getSerializedSize computes the encoded length once
 * and caches it, and writeTo emits the same layout the parser reads.
 */
package unnamed;

import java.io.IOException;

public final class RepeatedBytesMessage extends LiteMessage {
   public final Bytes unknownFields;
   public ByteStringList elements;
   public static final MessageParser PARSER = new MessageParser(21);
   public byte memoizedIsInitialized;
   public int memoizedSerializedSize;
   public static final RepeatedBytesMessage DEFAULT_INSTANCE;

   static {
      DEFAULT_INSTANCE = new RepeatedBytesMessage();
      // The default instance holds the shared empty list, so it has no elements.
      DEFAULT_INSTANCE.elements = LazyByteStringList.EMPTY;
   }

   public RepeatedBytesMessage() {
      // -1 marks both cached values as not yet computed.
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = Bytes.EMPTY;
   }

   public RepeatedBytesMessage(CodedInput input) {
      try {
         int mutableBits = 0;
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.elements = LazyByteStringList.EMPTY;
         ByteOutput unknownOutput = new ByteOutput();
         // Unknown fields met during parsing are written through this stream into unknownOutput.
         CodedOutput unknownStream = CodedOutput.newInstance(unknownOutput, 1);

         try {
            boolean done = false;

            while(!done) {
               try {
                  // the reader can throw these exceptions without declaring them
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  int tag = input.readTag();
                  // Tag 0 means end of input; the loop also stops when skipField declines a tag.
                  if (tag != 0) {
                     // 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10.
                     if (tag == 10) {
                        LiteralBytes bytes = input.readBytes();
                        // The first element swaps the shared empty list for a new mutable one.
                        // mutableBits records the swap so that it happens only once and so that
                        // the frozen view is made only then.
                        if (mutableBits != 1) {
                           this.elements = new LazyByteStringList();
                           mutableBits = 1;
                        }

                        this.elements.add(bytes);
                        continue;
                     }

                     if (input.skipField(tag, unknownStream)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  e.n = this;
                  throw e;
               } catch (IOException e) {
                  // Other IOExceptions are wrapped with their message, so callers get an
                  // InvalidProtocolBufferException in every failure case.
                  InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                  wrapped.n = this;
                  throw wrapped;
               }
            }
         } finally {
            // Runs on success and failure alike, so a partly read list is still made unmodifiable.
            if (mutableBits == 1) {
               this.elements = this.elements.unmodifiableView();
            }

            try {
               if (false) {
                  throw (IOException) null;
               }
               unknownStream.flush();
            } catch (IOException ignored) {
            } finally {
               // Assigned in a finally block so that the final field is set even if flushing
               // fails.
               this.unknownFields = unknownOutput.toBytes();
            }

         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }

   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      }
      this.memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         int index = 0;

         for(size = 0; index < this.elements.size(); ++index) {
            Bytes element = this.elements.getBytes(index);
            int prefixSize = CodedOutput.computeVarintSize(element.size());
            size += element.size() + prefixSize;
         }

         // Adds one tag byte per element. For example, elements of 3 and 200 bytes take 1+3 and
         // 2+200 bytes with their length prefixes, 206 in all; adding 2 tag bytes gives 208 before
         // the unknown fields.
         index = size + this.elements.size();
         index += this.unknownFields.size();
         this.memoizedSerializedSize = index;
         return index;
      }
   }

   @Override
   public final MessageBuilderBase newBuilderForType() {
      BytesMessageBuilder builder = new BytesMessageBuilder(3);
      builder.elements = LazyByteStringList.EMPTY;
      return builder;
   }

   @Override
   public final MessageBuilderBase toBuilder() {
      BytesMessageBuilder builder = new BytesMessageBuilder(3);
      builder.elements = LazyByteStringList.EMPTY;
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedOutput output) {
      // Computes and caches the size before any bytes are written.
      this.getSerializedSize();

      for(int index = 0; index < this.elements.size(); ++index) {
         Bytes element = this.elements.getBytes(index);
         output.writeTag(1, 2);
         output.writeVarint(element.size());
         output.writeRawBytes(element);
      }

      output.writeRawBytes(this.unknownFields);
   }

   public RepeatedBytesMessage(BytesMessageBuilder builder) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
