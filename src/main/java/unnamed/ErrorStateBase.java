package unnamed;

/**
 * Marks a result that is an error; NetworkErrorResult is one.
 */
public interface ErrorStateBase {
}
