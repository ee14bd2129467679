package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyMessage extends GeneratedMessageLite {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyMessage DEFAULT_INSTANCE = new KeyMessage();
    private ByteSequence keyValue_ = ByteSequence.o;
    private int version_;
    private KeyParams params_;

    static {
        GeneratedMessageLite.registerDefaultInstance(KeyMessage.class, DEFAULT_INSTANCE);
    }

    public static KeyMessageBuilder newBuilder() {
        return (KeyMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyMessage parseFrom(ByteSequence data, ExtensionLookup registry) throws InvalidProtocolBufferException {
        return (KeyMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static void setParams(KeyMessage message, KeyParams params) {
        message.getClass();
        params.getClass();
        message.params_ = params;
    }

    public final KeyParams getParams() {
        KeyParams params = this.params_;
        return params == null ? KeyParams.x() : params;
    }

    public final int getVersion() {
        return this.version_;
    }

    public static void setKeyValue(KeyMessage message, LiteralBytes keyValue) {
        message.getClass();
        message.keyValue_ = keyValue;
    }

    public static void clearVersion(KeyMessage message) {
        message.version_ = 0;
    }

    @Override
    public final Object i(int method) {
        switch (MethodIndex.z(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"version_", "keyValue_", "params_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new KeyMessage();
            case 4:
                return new KeyMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                Fail.l();
                return null;
        }
    }

    public final ByteSequence getKeyValue() {
        return this.keyValue_;
    }
}
