package unnamed;

/**
 * The cursor over CommandBuffer's queued operations (compose-runtime's Operations.OpIterator): the
 * operation at index owns the ints from intOffset and the objects from objectOffset.
 */
public final class CommandIterator extends OperationArgs {
    public final CommandBufferBase buffer;
    public int index;
    public int intOffset;
    public int objectOffset;

    public CommandIterator(CommandBufferBase buffer) {
        this.buffer = buffer;
    }

    @Override
    public Object f(int index) {
        // index counts from this operation's first object at objectOffset. buffer must be a
        // CommandBuffer, or the cast throws.
        return ((CommandBuffer) buffer).objects[objectOffset + index];
    }
}
