package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: the string and name tables of a class's metadata (NameResolver). */
public interface NameTable {
}
