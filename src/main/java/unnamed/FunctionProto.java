package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a function's metadata message (ProtoBuf.Function). */
public interface FunctionProto extends ProtoMessage {
}
