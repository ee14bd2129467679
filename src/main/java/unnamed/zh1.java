package unnamed;

/** Stand-in for the library base class that PageStateHolder2 extends; no file names a member of it. */
public abstract class zh1 {
}
