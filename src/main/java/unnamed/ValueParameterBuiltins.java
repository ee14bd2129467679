package unnamed;

/** The read of kotlin-reflect's BuiltinMethodsWithDifferentJvmName object (its instance, as a marker). */
public final class ValueParameterBuiltins {
    /**
     * A compile-time constant, so readers get it inlined without loading this class.
     */
    public static final int INSTANCE_MARKER = 0;

    private ValueParameterBuiltins() {
    }
}
