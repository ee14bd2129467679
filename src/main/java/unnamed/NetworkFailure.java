package unnamed;

/**
 * Marks a failure that came from the network; NetworkError is one.
 */
public interface NetworkFailure {
}
