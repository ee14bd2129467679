package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: the type checker's view of a flexible type. */
public interface FlexibleTypeMarker extends TypeMarker {
}
