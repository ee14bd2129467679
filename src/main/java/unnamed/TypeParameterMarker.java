package unnamed;

/** Stands in for kotlin-reflect's type model (types.model): TypeParameterMarker. */
public interface TypeParameterMarker {
}
