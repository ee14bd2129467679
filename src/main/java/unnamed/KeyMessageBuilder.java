package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/** Builder of KeyMessage messages (Tink's AES-CMAC key), started from the default instance. */
public final class KeyMessageBuilder extends GeneratedMessageLite.Builder {
    /**
     * Every build starts from the given default instance.
     */
    public KeyMessageBuilder(KeyMessage defaultInstance) {
        super(defaultInstance);
    }
}
