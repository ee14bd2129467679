package unnamed;

/** Stand-in for the library base class that DualBufferHolder extends; no file names a member of it. */
public abstract class BaseHolder {
}
