package unnamed;

/** Stand-in for the kind of a callable member that FunctionDescriptor.getKind returns; no file reads a member of it. */
public interface CallableKind {
}
