/*
 * A protobuf-lite message from Tink's shaded runtime, with two int fields: keySize, field number
 * 2, and version, field number 3. The static block registers the default instance. The runtime
 * then calls dynamicMethod for its operations: the initialization check, message info, new
 * instances, builders, the default instance and the parser. Parsing and building both start from
 * DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class KeyFormat extends GeneratedMessageLite<KeyFormat, KeyFormatBuilder> {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private int keySize_;
    private int version_;
    private static final KeyFormat DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 3;

    static {
        // Registers the default instance when the class loads, so the runtime has a prototype
        // before any parse or build.
        KeyFormat keyFormat = new KeyFormat();
        DEFAULT_INSTANCE = keyFormat;
        GeneratedMessageLite.registerDefaultInstance(KeyFormat.class, keyFormat);
    }

    /**
     * Writes the field directly on the given message.
     */
    public static void setKeySize(KeyFormat keyFormat, int keySize) {
        keyFormat.keySize_ = keySize;
    }

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormat parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Uses DEFAULT_INSTANCE as the prototype; malformed bytes raise
        // InvalidProtocolBufferException.
        return (KeyFormat) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Cases follow the protobuf-lite MethodToInvoke order: memoized is-initialized get and
        // set, message info, new mutable instance, new builder, default instance, and parser.
        switch (i.ordinal()) {
            case 0:
                // Returning 1 reports the message as always initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array names the backing fields, keySize_ first and version_ second.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case 3:
                return new KeyFormat();
            case 4:
                return new KeyFormatBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER means the lock is taken only on
                // first use, and concurrent first callers still share one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new KeyFormatParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal falls through to Fail.fail.
                Fail.fail();
                return null;
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }
}
