/*
 * Fixed-length consumer that matches exactly the given string. The length passed to the superclass
 * is the string's length, and a compares the consumed span against it.
 */
package unnamed;

public final class PredefinedStringMatcher extends FixedLengthConsumer {
    public final String expected;
    public PredefinedStringMatcher(String str) {
        super(str.length(), "the predefined string ".concat(str));
        this.expected = str;
    }

    @Override
    public final ConsumptionFailure a(Object obj, CharSequence charSequence, int i, int i2) {
        charSequence.getClass();
        String substring = charSequence.subSequence(i, i2).toString();
        // Null means a match; a mismatch returns a pf built from the expected string and 14.
        if (n43.h(substring, this.expected)) {
            return null;
        }
        return new pf(this.expected, 14);
    }
}
