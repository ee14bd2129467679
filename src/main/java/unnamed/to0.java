package unnamed;

/** The arguments of the change-list operation being run (compose-runtime's OperationArgContainer). */
public abstract class to0 {
    /** The object argument at index. */
    public abstract Object f(int index);
}
