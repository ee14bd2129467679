package unnamed;

/** Stands in for kotlin-reflect's type model (types.model): TypeBuilder. */
public interface TypeBuilder {
}
