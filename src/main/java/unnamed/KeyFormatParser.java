/*
 * Parses a KeyFormat from a protobuf stream by merging it into a fresh builder. On failure, the
 * thrown exception carries whatever was merged before the error.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.AbstractParser;
import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/** Parses KeyFormat messages by merging the input into a new builder. */
public final class KeyFormatParser extends AbstractParser<KeyFormat> {
    @Override
    public KeyFormat parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        KeyFormatBuilder builder = KeyFormat.newBuilder();
        try {
            builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            // Other I/O failures are wrapped, so callers only ever see
            // InvalidProtocolBufferException, with the partial message attached.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the check for required fields; AbstractParser's public parse methods
        // run that check afterwards.
        return builder.buildPartial();
    }
}
