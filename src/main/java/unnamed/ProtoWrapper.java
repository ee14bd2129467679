/*
 * Builder over a shaded protobuf message that exposes the message it is building and clones itself
 * by copying the builder.
 */
package unnamed;

public final class ProtoWrapper extends ProtoBuilder implements MessageSource {
    public ProtoWrapper(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite message) {
        super(message);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite getMessage() {
        return this.instance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
