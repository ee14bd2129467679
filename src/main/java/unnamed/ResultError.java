package unnamed;

/**
 * The base of a failed result; NetworkError is its I/O-error case. No file names its other cases.
 */
public abstract class ResultError {
}
