package unnamed;

/**
 * The character tests of the instant parser (FlowUtils2.parseInstant), by kind: 6 and 7 the
 * date's '-', 8 the 'T' between date and time, 9 and 10 the time's ':', 11 an ASCII digit.
 */
public final class CharCheck {
    public final int kind;

    public CharCheck(int kind) {
        this.kind = kind;
    }

    public boolean test(char c) {
        switch (kind) {
            case 6:
            case 7:
                return c == '-';
            case 8:
                // Both 'T' and 't' are taken as the date-time separator.
                return c == 'T' || c == 't';
            case 9:
            case 10:
                return c == ':';
            default:
                // Every kind other than 6 to 10 tests for a digit, not only 11.
                return '0' <= c && c <= '9';
        }
    }
}
