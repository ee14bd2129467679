package unnamed;

/** An annotation of a declaration, as ItemCollection's findItem returns it. */
public interface MediaMetadata {
}
