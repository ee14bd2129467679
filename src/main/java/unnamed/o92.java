package unnamed;

/** Stand-in for the library base class that NamedKey extends; it names no member of it. */
public abstract class o92 {
}
