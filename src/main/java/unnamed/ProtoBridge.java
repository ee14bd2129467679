/*
 * Wraps a Tink-shaded protobuf GeneratedMessageLite: getConfigFields returns the wrapped message,
 * and clone delegates to copy().
 */
package unnamed;

public final class ProtoBridge extends ProtoBaseValue implements ProtoCloneable {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite getConfigFields() {
        return message;
    }

    public ProtoBridge(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite e) {
        super(e);
    }

    @Override
    public final Object clone() {
        return this.copy();
    }
}
