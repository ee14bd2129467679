package unnamed;

/** Stand-in written from its caller: the request that RequestBundle holds; no file names a member of it. */
public class RequestInfo {
}
