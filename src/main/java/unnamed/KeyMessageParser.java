/*
 * Parses a KeyMessage from a protobuf stream through a fresh builder. On failure, the thrown
 * exception carries the fields read so far; I/O errors are wrapped so that only
 * InvalidProtocolBufferException leaves.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.AbstractParser;
import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/** Parses KeyMessage messages (Tink's AES-CMAC key) by merging the input into a new builder. */
public final class KeyMessageParser extends AbstractParser<KeyMessage> {
    @Override
    public KeyMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        KeyMessageBuilder builder = KeyMessage.newBuilder();
        try {
            builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The casts are needed because KeyMessageBuilder extends the raw Builder type, so
            // buildPartial's result is not typed as KeyMessage.
            throw e.setUnfinishedMessage((KeyMessage) builder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage((KeyMessage) builder.buildPartial());
        }
        return (KeyMessage) builder.buildPartial();
    }
}
