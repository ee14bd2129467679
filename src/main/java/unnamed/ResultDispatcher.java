package unnamed;

/** Stand-in written from its caller: the listener that RequestBundle holds; no file names a member of it. */
public interface ResultDispatcher {
}
