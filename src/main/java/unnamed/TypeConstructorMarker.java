package unnamed;

/** Stands in for kotlin-reflect's type model (types.model): TypeConstructorMarker. */
public interface TypeConstructorMarker {
}
