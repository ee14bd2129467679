package unnamed;

/**
 * Exposes a current value along with a state flow.
 */
public interface ValueProvider {
    Object getValue();

    /** The current value, read as a function (DispatchLambda2 case 12). */
    default Object invoke() {
        return getValue();
    }

    i77 getStateFlow();
}
