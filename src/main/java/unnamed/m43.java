package unnamed;

/** Stand-in for the library base class that PlainBase extends; no file names a member of it. */
public abstract class m43 {
}
