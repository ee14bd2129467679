package unnamed;

/**
 * The tables and small steps of the ISO-8601 instant parser (FlowUtils2.parseInstant): the
 * positions of the digits after the year ("-MM-DDTHH:MM:SS") and in a UTC offset ("+HH:MM:SS"), the
 * powers of ten for the fraction, a failure with its reason, one expected character, two digits.
 */
public final class InstantParsing {
    private InstantParsing() {
    }

    /**
     * In "-MM-DDTHH:MM:SS", index 0 is '-', so 1 and 2 hold MM, 4 and 5 DD, and so on up to 13 and
     * 14 for SS.
     */
    public static final int[] digitPositions = {1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
    public static final int[] colonPositions = {3, 6};
    public static final int[] offsetDigitPositions = {1, 2, 4, 5, 7, 8};
    /**
     * powersOfTen[k] is 10^k for k from 0 to 9, all within int range.
     */
    public static final int[] powersOfTen = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    public static ParseResult failure(String input, String message) {
        return new ParseFailure(input, message);
    }

    /** Null when the character at {@code position} passes the check, else a failure naming what was expected. */
    public static ParseResult expectChar(String input, String expected, int position, CharCheck check) {
        char c = input.charAt(position);
        if (check.test(c)) {
            return null;
        }
        return failure(input, "Expected " + expected + ", but got '" + c + "' at position " + position);
    }

    public static int twoDigits(String input, int position) {
        // Does no digit check, so callers must check both characters first. Example: "07" gives 7.
        return (input.charAt(position) - '0') * 10 + (input.charAt(position + 1) - '0');
    }

    public static String truncate(String s, int length) {
        // Example: truncate("abcdef", 3) gives "abc...", three characters longer than the length.
        return s.length() <= length ? s : s.substring(0, length) + "...";
    }
}
