package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/** Builder of KeyFormat messages, started from the default instance. */
public final class KeyFormatBuilder extends GeneratedMessageLite.Builder<KeyFormat, KeyFormatBuilder> {
    /**
     * Every build starts from the given default instance.
     */
    public KeyFormatBuilder(KeyFormat defaultInstance) {
        super(defaultInstance);
    }
}
