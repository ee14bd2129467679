package unnamed;

/** Stand-in for kotlinx-datetime's number consumption error (mz4.a returns it); no file reads a member of it. */
public interface nz4 {
}
