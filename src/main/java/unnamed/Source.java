package unnamed;

/** Stand-in for the source that CollectorCallback.collectInto reads from; no file calls a member of it. */
public interface Source {
}
