package unnamed;

/**
 * Supplies the Source to read from.
 */
public interface SourceProvider {
    Source getSource();
}
