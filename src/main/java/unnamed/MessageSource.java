package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/** Written from ProtoWrapper: what hands out its protobuf message and can be cloned. */
public interface MessageSource extends Cloneable {
    GeneratedMessageLite getMessage();

    /**
     * Returns Object, as Cloneable's contract does; callers cast the result.
     */
    Object clone();
}
