package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * Written from its subclasses ProtoBridge and ProtoValueHolder: a holder of one (Tink-shaded)
 * protobuf message whose copy is a holder of a copy of the message. Only the members they use.
 */
public abstract class ProtoBaseValue {
    public final GeneratedMessageLite message;

    public ProtoBaseValue(GeneratedMessageLite message) {
        this.message = message;
    }

    /**
     * Both getters return the held message itself, not a copy, so changes made through it show in
     * this holder.
     */
    public GeneratedMessageLite getMessage() {
        return message;
    }

    public GeneratedMessageLite getConfigFields() {
        return message;
    }

    /** A copy of the message (built from its builder), so that changes to one leave the other. */
    public final GeneratedMessageLite copy() {
        // buildPartial skips the required-field check, so a message that lacks required fields
        // still copies instead of throwing.
        return (GeneratedMessageLite) message.toBuilder().buildPartial();
    }
}
