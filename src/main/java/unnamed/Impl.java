package unnamed;

/** A descriptor that wraps its value (its name): DeclarationChecker kind 23 unwraps it. */
public class Impl {
    public final Object value;

    /**
     * The wrapped value is kept as given, with no check or copy.
     */
    public Impl(Object value) {
        this.value = value;
    }
}
