package unnamed;

/** OperationFailureContext under the name CommandBuffer and ThreadStateSerializer give it. */
public interface ErrorContext extends OperationFailureContext {
}
