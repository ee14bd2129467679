package unnamed;

/** Stand-in written from its caller: the configuration that RequestBundle holds; no file names a member of it. */
public class RequestConfig {
}
