/*
 * Protobuf-lite message carrying a key as a version number, raw key bytes and AES-CMAC parameters.
 * Builders and parsing both start from the default instance registered when the class loads. The
 * static setters write fields directly, and the protobuf runtime reaches everything else through
 * dynamicMethod.
 */
package unnamed;

import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class KeyMessage extends GeneratedMessageLite {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    /**
     * Volatile so that the double-checked locking in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyMessage DEFAULT_INSTANCE = new KeyMessage();
    /**
     * Starts as ByteString.EMPTY, so an unset key reads as zero bytes.
     */
    private ByteString keyValue_ = ByteString.EMPTY;
    private int version_;
    /**
     * May stay null; getParams then returns the AesCmacParams default instance instead.
     */
    private AesCmacParams params_;

    static {
        GeneratedMessageLite.registerDefaultInstance(KeyMessage.class, DEFAULT_INSTANCE);
    }

    public static KeyMessageBuilder newBuilder() {
        return (KeyMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyMessage parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (KeyMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static void setParams(KeyMessage message, AesCmacParams params) {
        // The getClass() calls are null checks: a null message or params throws before anything is
        // stored.
        message.getClass();
        params.getClass();
        message.params_ = params;
    }

    public final AesCmacParams getParams() {
        AesCmacParams params = this.params_;
        return params == null ? AesCmacParams.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }

    public static void setKeyValue(KeyMessage message, ByteString keyValue) {
        message.getClass();
        message.keyValue_ = keyValue;
    }

    public static void clearVersion(KeyMessage message) {
        message.version_ = 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 reports the message as
        // initialized (1), 1 ignores the memo, 2 supplies the schema, 3 a new empty message, 4 a
        // builder, 5 the default instance and 6 the lazily made parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The names must match the Java fields, since the runtime looks them up from this
                // array.
                Object[] fields = {"version_", "keyValue_", "params_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new KeyMessage();
            case 4:
                return new KeyMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // field is read again inside it, so just one parser is ever stored.
                if (parser == null) {
                    synchronized (KeyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new KeyMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Fail.fail();
                return null;
        }
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }
}
