package unnamed;

/**
 * Exposes a current value along with a state flow.
 */
public interface ValueProvider {
    Object getValue();

    i77 getStateFlow();
}
