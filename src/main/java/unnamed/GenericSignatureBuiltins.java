package unnamed;

/** The read of kotlin-reflect's BuiltinMethodsWithSpecialGenericSignature object (its instance, as a marker). */
public final class GenericSignatureBuiltins {
    /**
     * Only its presence is read.
     */
    public static final int INSTANCE_MARKER = 0;

    private GenericSignatureBuiltins() {
    }
}
