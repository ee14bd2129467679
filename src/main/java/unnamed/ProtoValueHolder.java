/*
 * Wraps a shaded protobuf message: getMessage returns the inherited message field, and clone
 * delegates to the inherited copy.
 */
package unnamed;

public final class ProtoValueHolder extends ProtoBaseValue implements ProtoCloneable {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite getMessage() {
        return message;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public ProtoValueHolder(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
