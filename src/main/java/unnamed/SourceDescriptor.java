package unnamed;

/** Stand-in for the source descriptor that SourceHolder holds; no file reads a member of it. */
public interface SourceDescriptor {
}
