package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * Written from its subclass ProtoWrapper: a builder over one (Tink-shaded) protobuf message, the
 * instance being built, whose copy is a copy of that instance. Only the members it uses.
 */
public abstract class ProtoBuilder {
    /**
     * Not final: subclasses may replace the instance being built.
     */
    public GeneratedMessageLite instance;

    public ProtoBuilder(GeneratedMessageLite instance) {
        this.instance = instance;
    }

    /** A copy of the instance being built. */
    public final GeneratedMessageLite copyBuilder() {
        // buildPartial does no required-field check, so a half-built instance can still be copied.
        return (GeneratedMessageLite) instance.toBuilder().buildPartial();
    }
}
