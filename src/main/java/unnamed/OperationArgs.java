package unnamed;

/** to0 under the name and member that ThreadStateSerializer reads it by. */
public abstract class OperationArgs extends to0 {
    /**
     * Final, so every subclass reads an index the same way.
     */
    public final Object getObject(int index) {
        return f(index);
    }
}
