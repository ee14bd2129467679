package unnamed;

/** Written from ProtoBridge and ProtoValueHolder: a protobuf message holder that can be cloned. */
public interface ProtoCloneable extends Cloneable {
    /**
     * Public and returning Object, which widens the protected access of Object.clone for callers.
     */
    Object clone();
}
