package unnamed;

/**
 * The error of a failed server request (NetworkFailure2, ...).
 */
public interface RequestError {
}
