package unnamed;

/** Stands in for kotlin-reflect's type model (types.model): TypeArgumentListMarker. */
public interface TypeArgumentListMarker {
}
