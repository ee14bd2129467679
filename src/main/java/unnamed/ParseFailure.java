package unnamed;

import kotlinx.datetime.DateTimeFormatException;

/** A failed instant parse: asking for the instant throws kotlinx-datetime's DateTimeFormatException with the reason and the input. */
public final class ParseFailure implements ParseResult {
    public final String input;
    public final String message;

    public ParseFailure(String input, String message) {
        this.input = input;
        this.message = message;
    }

    @Override
    public Timestamp toInstant() {
        // Never returns. A failure is reported only when the instant is asked for, not when it is
        // parsed.
        throw new DateTimeFormatException(message + " when parsing an Instant from \"" + InstantParsing.truncate(input, 64) + '"');
    }
}
