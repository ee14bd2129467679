/*
 * Text helpers written as plain Java forms of Kotlin string functions. trimIndent and trimMargin
 * split text into lines, remove a common indent or a '|' margin, drop a blank first and last line,
 * and join what is left with newlines. The remaining methods wrap startsWith, a lazy sequence
 * transform and string-template concatenation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class Strings extends Strings4 {
    /** WorkManager's log tag of its constraints tracker, which PathBuilder reads before building its rules. */
    public static final String value = androidx.work.Logger.tagWithPrefix("WorkConstraintsTracker");

    /** Kotlin's startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String mapLines(String text, String value) {
        StringSequence lines = new StringSequence(4, text);
        StringFunction transform = new StringFunction(value, 26);
        // Elements of the sequence pass through the transform lazily and are joined with newlines.
        return ListUtils.joinToString(new TransformingSequence(lines, transform), "\n");
    }

    public static String trimIndent(String text) {
        // Blank lines are left out when measuring indentation, so an empty line inside the text
        // does not force the minimum to zero.
        List lines = StringUtils2.lines(text);
        ArrayList nonBlankLines = new ArrayList<>();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object line = iterator.next();
            if (!StringUtils2.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }

        // Leading whitespace width of each non-blank line
        ArrayList indents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
        for (Object o : nonBlankLines) {
            String line = (String) o;
            int length = line.length();
            int indent = -1;
            for (int i = 0; i < length; i++) {
                if (!CharsKt.isWhitespace(line.charAt(i))) {
                    indent = i;
                    break;
                }
            }
            if (indent == -1) {
                indent = line.length();
            }
            indents.add(Integer.valueOf(indent));
        }

        Iterator indentIterator = indents.iterator();
        Integer smallest = null;
        if (indentIterator.hasNext()) {
            smallest = (Integer) indentIterator.next();
            while (indentIterator.hasNext()) {
                Integer next = (Integer) indentIterator.next();
                if (smallest.compareTo(next) > 0) {
                    smallest = next;
                }
            }
        }
        // Text with no non-blank lines gives a minimum of 0, so nothing is cut. Example: a blank
        // line, then four spaces and a, then six spaces and b, then a blank line give indents 4
        // and 6 and a minimum of 4; the result is a, a newline, then two spaces and b.
        int minIndent = smallest != null ? smallest : 0;

        int length = text.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList result = new ArrayList<>();
        int index = 0;
        for (Object o : lines) {
            int nextIndex = index + 1;
            // Guards the line counter against int overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String line = (String) o;
            String trimmed;
            // Blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !StringUtils2.isBlank(line)) {
                if (minIndent < 0) {
                    Checks.failRange(HashUtils.surround("Requested character count ", minIndent, " is less than zero."));
                    return null;
                }
                // A line shorter than the minimum can only be a blank inner line, and it is cut to
                // empty rather than failing.
                int count = line.length();
                if (minIndent <= count) {
                    count = minIndent;
                }
                trimmed = line.substring(count);
            } else {
                trimmed = null;
            }
            if (trimmed != null) {
                result.add(trimmed);
            }
            index = nextIndex;
        }
        // The result never exceeds the input's length, so the builder is sized to it.
        StringBuilder builder = new StringBuilder(length);
        ListUtils.joinTo(result, builder, "\n", null, null, null, 124);
        return builder.toString();
    }

    public static String trimMargin(String text) {
        if (!StringUtils2.isBlank("|")) {
            List lines = StringUtils2.lines(text);
            int length = text.length();
            lines.size();
            int lastIndex = lines.size() - 1;
            ArrayList result = new ArrayList<>();
            Iterator iterator = lines.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object o = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String line = (String) o;
                // Blank first and last lines are dropped
                if (index != 0 && index != lastIndex || !StringUtils2.isBlank(line)) {
                    int lineLength = line.length();
                    int firstNonWhitespace = 0;
                    while (true) {
                        if (firstNonWhitespace >= lineLength) {
                            firstNonWhitespace = -1;
                            break;
                        }
                        if (!CharsKt.isWhitespace(line.charAt(firstNonWhitespace))) {
                            break;
                        }
                        firstNonWhitespace++;
                    }
                    String stripped;
                    // Only a line whose first non-whitespace character is the margin is stripped,
                    // together with everything before it. Text after '|' keeps its spaces, so
                    // three spaces, '|', a space and x becomes a space and x. Other lines, blank
                    // inner ones included, stay unchanged.
                    if (firstNonWhitespace == -1 || !StringsKt.startsWith(line, "|", firstNonWhitespace, false)) {
                        stripped = null;
                    } else {
                        stripped = line.substring("|".length() + firstNonWhitespace);
                    }
                    if (stripped != null) {
                        line = stripped;
                    }
                } else {
                    line = null;
                }
                if (line != null) {
                    result.add(line);
                }
                index = nextIndex;
            }
            StringBuilder builder = new StringBuilder(length);
            ListUtils.joinTo(result, builder, "\n", null, null, null, 124);
            return builder.toString();
        }
        Checks.failRequirement("marginPrefix must be non-blank string.");
        return null;
    }

    /** A StringBuilder holding the five parts in order, as a string template compiles. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** A string template's concatenation: prefix, the value's text, suffix. */
    public static String concat(String prefix, Object value, String suffix) {
        // A null value appears as the text null, as in any string concatenation.
        return prefix + value + suffix;
    }
}
