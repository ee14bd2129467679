package unnamed;

/** The base of CommandBuffer (compose-runtime's OperationsDebugStringFormattable); it adds nothing. */
public abstract class CommandBufferBase {
}
