/*
 * Holds two shared sentinel objects whose only behaviour is their toString text, so an error
 * container and an error type print recognisably. The private constructor means the class is never
 * instantiated.
 */
package unnamed;

/**
 * Stand-in for kotlin-reflect's ErrorUtils under its shrunk name, in the two values the error
 * property is built from: c the error class that contains it, e the error type of a loop in type
 * rewriting.
 */
public final class ReflectErrors {
    public static final ErrorClassContainer c = new ErrorClassContainer() {
        @Override
        public String toString() {
            return "<Error class>";
        }
    };
    public static final DescriptorType e = new DescriptorType() {
        @Override
        public String toString() {
            return "[Error type: loop in rewriting]";
        }
    };

    private ReflectErrors() {
    }
}
