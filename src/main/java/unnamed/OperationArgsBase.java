package unnamed;

/** The arguments of the change-list operation being run (compose-runtime's OperationArgContainer). */
public abstract class OperationArgsBase {
    /** The object argument at index. */
    public abstract Object f(int index);
}
