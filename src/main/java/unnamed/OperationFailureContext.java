package unnamed;

/** The context that a change-list run names in a failure (compose-runtime's OperationErrorContext). */
public interface OperationFailureContext {
}
