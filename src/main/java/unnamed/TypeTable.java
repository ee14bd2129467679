package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: the type table of a class's metadata (TypeTable). */
public interface TypeTable {
}
