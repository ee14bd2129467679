package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a metadata protobuf message (MessageLite). */
public interface ProtoMessage {
}
