/*
 * Lets a fixed literal take part in kotlinx-datetime formats: formatter writes the text unchanged,
 * and parser returns a ParserStructure whose operations match that same text and which has no
 * follow-up structures. Equality compares only text, through n43.h, and hashCode uses text's hash.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.datetime.internal.UtilKt;
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure;
import kotlinx.datetime.internal.format.formatter.ConstantStringFormatterStructure;
import kotlinx.datetime.internal.format.formatter.FormatterStructure;
import kotlinx.datetime.internal.format.parser.ConstantNumberConsumer;
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation;
import kotlinx.datetime.internal.format.parser.ParserStructure;
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation;

/**
 * Format with a fixed text; parser splits leading and trailing digit runs off as number operations
 * and keeps the rest as literal text.
 */
public final class ConstantFormat implements NonConcatenatedFormatStructure {
    public final String text;

    public ConstantFormat(String text) {
        // Rejects a null text up front with a NullPointerException.
        text.getClass();
        this.text = text;
    }

    @Override
    public final FormatterStructure formatter() {
        return new ConstantStringFormatterStructure(text);
    }

    @Override
    public final ParserStructure parser() {
        // The one empty list serves both as the operation list for empty text and as the follow-up
        // list of every structure returned.
        EmptyList emptyLists = EmptyList.INSTANCE;
        String text = this.text;
        List patternElements;
        // Empty text yields a structure with no operations.
        if (text.length() == 0) {
            patternElements = emptyLists;
        } else {
            List list = CollectionsKt.createListBuilder();
            String leading = "";
            // leading digits become a number operation, the rest is matched as plain text
            if (UtilKt.isAsciiDigit(text.charAt(0))) {
                // Scans for the end of the leading digit run. For "12ab" it stops at index 2 and
                // keeps "12"; for all-digit "2024" it runs off the end and keeps the whole text.
                int length = text.length();
                int i = 0;
                String unmatchedText;
                while (true) {
                    if (i >= length) {
                        unmatchedText = text;
                        break;
                    }
                    if (!UtilKt.isAsciiDigit(text.charAt(i))) {
                        unmatchedText = text.substring(0, i);
                        break;
                    }
                    i++;
                }
                // A single constant consumer inside a number span means those digits must appear
                // exactly as written.
                List consumers = CollectionsKt.listOf(new ConstantNumberConsumer(unmatchedText));
                list.add(new NumberSpanParserOperation(consumers));
                int length2 = text.length();
                // Cuts the leading digits off: "12ab" leaves "ab", while "2024" leaves "", so
                // nothing more is added below.
                dropLeadingDigits:
                {
                    for (int i2 = 0; i2 < length2; i2++) {
                        if (!UtilKt.isAsciiDigit(text.charAt(i2))) {
                            text = text.substring(i2);
                            break dropLeadingDigits;
                        }
                    }
                    text = "";
                }
            }
            // Trailing digits get the mirror treatment: "ab34" becomes a plain "ab" followed by a
            // number span for "34". The remainder never starts with a digit here, so the backward
            // scan always finds a non-digit and leading is always overwritten.
            if (text.length() > 0) {
                if (UtilKt.isAsciiDigit(text.charAt(text.length() - 1))) {
                    for (int i3 = text.length() - 1; -1 < i3; i3--) {
                        if (!UtilKt.isAsciiDigit(text.charAt(i3))) {
                            leading = text.substring(0, i3 + 1);
                            break;
                        }
                    }
                    list.add(new PlainStringParserOperation(leading));

                    for (int i5 = text.length() - 1; -1 < i5; i5 += -1) {
                        if (!UtilKt.isAsciiDigit(text.charAt(i5))) {
                            text = text.substring(i5 + 1);
                            break;
                        }
                    }

                    // Traced for "1-2": the first branch adds a number span for "1" and leaves
                    // "-2", then this branch adds a plain "-" and a number span for "2", three
                    // operations in all.
                    List consumers = CollectionsKt.listOf(new ConstantNumberConsumer(text));
                    list.add(new NumberSpanParserOperation(consumers));
                } else {
                    // Text without trailing digits, such as "ab" or the "-x" left from "1-x",
                    // stays one plain-string operation.
                    list.add(new PlainStringParserOperation(text));
                }
            }
            patternElements = CollectionsKt.build(list);
        }
        // Operations run in list order; the empty second argument means nothing follows this
        // structure.
        return new ParserStructure(patternElements, emptyLists);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantFormat && n43.h(text, ((ConstantFormat) obj).text)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return BuilderSteps.q(new StringBuilder("ConstantFormatStructure("), this.text, ')');
    }

}
