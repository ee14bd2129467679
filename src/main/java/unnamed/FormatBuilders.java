package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.FractionalSecondDirective;
import kotlinx.datetime.format.Padding;

/**
 * kotlinx-datetime's format-builder steps under the names ActionDispatcher calls (the ISO time and
 * date-time formats' separator, seconds and optional fraction); each hands on to the library.
 */
public final class FormatBuilders {
    private FormatBuilders() {
    }

    /** char(c): a literal character (the library's char(c) is chars of that one-letter string). */
    public static void appendChar(final DateTimeFormatBuilder builder, final char c) {
        // One character becomes a one-letter string; for example, ':' becomes ":".
        builder.chars(String.valueOf(c));
    }

    /** second(): two-digit seconds, zero-padded. */
    public static void appendSeconds(final DateTimeFormatBuilder.WithTime builder) {
        // Padding.ZERO always prints two digits; for example, 5 seconds prints as 05.
        builder.second(Padding.ZERO);
    }

    /** optional(ifZero) { ... }: a part left out when all its fields are zero. */
    public static void appendOptional(final DateTimeFormatBuilder builder, final String ifZero, final Function1 format) {
        // ifZero is the text printed, and accepted when parsing, in place of the part when all its
        // fields are zero.
        DateTimeFormatBuilderKt.optional(builder, ifZero, format);
    }

    /** The fraction-of-second directive of secondFraction() (one to nine digits). */
    public static FractionalSecondDirective secondFraction() {
        // NO_EXTRA_ZEROS prints only the digits the value needs, from one up to nine; for example,
        // half a second prints as 5.
        return new FractionalSecondDirective(1, 9, FractionalSecondDirective.Companion.getNO_EXTRA_ZEROS());
    }
}
