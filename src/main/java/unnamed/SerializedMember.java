package unnamed;

/**
 * Stands in for kotlin-reflect's shrunk type model: a member read from class metadata
 * (DeserializedMemberDescriptor), under the getter names its implementation gives: its proto,
 * container source, type table and name table.
 */
public interface SerializedMember {
    /**
     * Go by each getter's return type, not its name: this one yields the proto message.
     */
    ProtoMessage getContainingDeclaration();

    Describable getExtensionReceiver();

    TypeTable getDispatchReceiverParameter();

    NameTable getReturnType();
}
