package unnamed;

/**
 * Stand-in for kotlin-reflect's ErrorUtils under its shrunk name, in the two values the error
 * property is built from: c the error class that contains it, e the error type of a loop in type
 * rewriting.
 */
public final class a42 {
    /**
     * Single shared instances; their fixed toString text is how they read in messages.
     */
    public static final l32 c = new l32() {
        @Override
        public String toString() {
            return "<Error class>";
        }
    };
    public static final vi3 e = new vi3() {
        @Override
        public String toString() {
            return "[Error type: loop in rewriting]";
        }
    };

    private a42() {
    }
}
