package unnamed;

/**
 * Stand-in written from its caller: the base of FailureResult (a failed load carrying its cause);
 * no file in the build names a member of it.
 */
public class LoadResult {
}
