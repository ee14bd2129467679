package unnamed;

/** Stand-in for a library base class that AbstractBase extends; no file names a member of it. */
public abstract class Base {
}
