/*
 * Base for parsing a fixed-length run of characters. The length and the description of the
 * expected text are set at construction, and subclasses implement a over a start and end index.
 */
package unnamed;

/**
 * Stand-in for kotlinx-datetime's number consumer of its format parser (sealed there, so Java
 * cannot extend it), for PredefinedStringMatcher: the length it consumes, what it expects, and
 * a, which returns null on a match or the error.
 */
public abstract class FixedLengthConsumer {
    public final int length;
    public final String whatThisExpects;

    public FixedLengthConsumer(int length, String whatThisExpects) {
        this.length = length;
        this.whatThisExpects = whatThisExpects;
    }

    public abstract ConsumptionFailure a(Object storage, CharSequence input, int start, int end);
}
