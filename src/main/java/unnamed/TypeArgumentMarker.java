package unnamed;

/** Stands in for kotlin-reflect's type model (types.model): TypeArgumentMarker. */
public interface TypeArgumentMarker {
}
