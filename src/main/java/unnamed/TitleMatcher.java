/*
 * Helpers for fuzzy title comparison. Titles are lowercased, and every character that is not a
 * letter, digit or whitespace becomes a space; the text is then split on whitespace into words.
 * diceCoefficient scores two word sets from 0 to 1. wordSet keeps words longer than one character.
 * tokenizeWords keeps order and drops a leading stop word. variantsOf gathers token lists for a
 * title with and without trailing parenthesized parts. normalizeKey and toAlphanumericKey build
 * uppercase keys, returning null for null input or when nothing is left.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class TitleMatcher
{
    public static final Regex trailingParentheses;
    public static final Set stopWords;
    
    /**
     * Example: "Red, White & Blue!" becomes "red  white   blue ", splits into red, white, blue and
     * a trailing empty string, and yields {red, white, blue}.
     */
    public static final Set wordSet(final String s) {
        final String lower = s.toLowerCase(Locale.ROOT);
        final ArrayList chars = new ArrayList<>(lower.length());
        int start = 0;
        for (int i = 0; i < lower.length(); ++i) {
            char char1 = lower.charAt(i);
            // Punctuation turns into a word break, so "x-ray" gives "x" and "ray", and this method
            // then drops the one-character "x".
            if (!Character.isLetterOrDigit(char1) && !CharsKt.isWhitespace(char1)) {
                char1 = ' ';
            }
            chars.add(Character.valueOf(char1));
        }
        final String joined = ListUtils.joinToString(chars, "", null, null, null, 62);
        final Pattern pattern = Pattern.compile("\\s+");
        // Splitting keeps empty leading and trailing parts, unlike String.split; the length filter
        // below removes them.
        StringsKt.requireNonNegativeLimit(0);
        final Matcher matcher = pattern.matcher(joined);
        Iterable words;
        // Without whitespace the whole string is the only part; empty input gives one empty part,
        // so the result is an empty set.
        if (!matcher.find()) {
            words = CollectionsKt.listOf(joined.toString());
        }
        else {
            final ArrayList parts = new ArrayList<>(10);
            do {
                parts.add(joined.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(joined.subSequence(start, joined.length()).toString());
            words = parts;
        }
        final ArrayList tokens = new ArrayList<>();
        for (final Object word : words) {
            if (((String)word).length() > 1) {
                tokens.add(word);
            }
        }
        // The set removes repeats, and stop words are not dropped here, so "the the end" gives
        // {the, end}.
        return CollectionsKt.toSet(tokens);
    }
    
    /**
     * Returns 2 * |shared| / (|first| + |second|), or 0 when either set is empty. For example,
     * {red, white, blue} against {red, blue, green, gold} shares 2, giving 4 / 7, about 0.571;
     * identical sets give 1.0.
     */
    public static final double diceCoefficient(final Set first, final Set second) {
        if (!first.isEmpty() && !second.isEmpty()) {
            final Iterable iterable = (Iterable)first;
            int shared = 0;
            if (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
                for (final String s : (Iterable<String>)iterable) {
                    if (second.contains(s) && ++shared < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // The 2.0 makes the division floating point; integer division would give 0 or 1.
            return shared * 2.0 / (second.size() + first.size());
        }
        return 0.0;
    }
    
    /**
     * Removes every whitespace character and uppercases with Locale.ROOT, so "ab c" gives "ABC"
     * whatever the default locale. An all-whitespace string gives null.
     */
    public static final String normalizeKey(final String s) {
        if (s == null) {
            return null;
        }
        final CharSequence charSequence = s;
        final StringBuilder appendable = new StringBuilder();
        final int length = charSequence.length();
        for (int i = 0; i < length; ++i) {
            final char char1 = charSequence.charAt(i);
            if (!CharsKt.isWhitespace(char1)) {
                appendable.append(char1);
            }
        }
        final String string = appendable.toString();
        String s2;
        if (((CharSequence)string).length() == 0) {
            s2 = null;
        }
        else {
            s2 = string;
        }
        if (s2 == null) {
            return null;
        }
        final String upperCase = s2.toUpperCase(Locale.ROOT);
        return upperCase;
    }
    
    /**
     * Keeps only letters and digits, unlike normalizeKey, which keeps punctuation. For example
     * "x-ray 2" gives "XRAY2" and "--" gives null.
     */
    public static final String toAlphanumericKey(final String s) {
        if (s == null) {
            return null;
        }
        final CharSequence charSequence = s;
        final StringBuilder appendable = new StringBuilder();
        final int length = charSequence.length();
        for (int i = 0; i < length; ++i) {
            final char char1 = charSequence.charAt(i);
            if (Character.isLetterOrDigit(char1)) {
                appendable.append(char1);
            }
        }
        final String string = appendable.toString();
        String s2;
        if (((CharSequence)string).length() == 0) {
            s2 = null;
        }
        else {
            s2 = string;
        }
        if (s2 == null) {
            return null;
        }
        final String upperCase = s2.toUpperCase(Locale.ROOT);
        return upperCase;
    }
    
    /**
     * Splits the same way as wordSet but returns an ordered list that keeps repeats and
     * one-character tokens. For example "The Red Door" gives [red, door], and "A" gives an empty
     * list because its only token is a stop word. Empty input gives an empty list.
     */
    public static final List tokenizeWords(final String s) {
        final String lower = s.toLowerCase(Locale.ROOT);
        final ArrayList chars = new ArrayList<>(lower.length());
        int start = 0;
        for (int i = 0; i < lower.length(); ++i) {
            char char1 = lower.charAt(i);
            if (!Character.isLetterOrDigit(char1) && !CharsKt.isWhitespace(char1)) {
                char1 = ' ';
            }
            chars.add(Character.valueOf(char1));
        }
        final String joined = ListUtils.joinToString(chars, "", null, null, null, 62);
        final Pattern pattern = Pattern.compile("\\s+");
        StringsKt.requireNonNegativeLimit(0);
        final Matcher matcher = pattern.matcher(joined);
        Iterable words;
        if (!matcher.find()) {
            words = CollectionsKt.listOf(joined.toString());
        }
        else {
            final ArrayList parts = new ArrayList<>(10);
            do {
                parts.add(joined.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(joined.subSequence(start, joined.length()).toString());
            words = parts;
        }
        final ArrayList tokens = new ArrayList<>();
        for (final Object word : words) {
            // Single letters are kept so that "a" can still be recognised as a leading stop word.
            if (((String)word).length() > 0) {
                tokens.add(word);
            }
        }
        // A leading article is dropped
        if (CollectionsKt.contains((Iterable)TitleMatcher.stopWords, CollectionsKt.firstOrNull(tokens))) {
            // Only the first token is checked, so a later "the" stays in the list.
            return CollectionsKt.drop(tokens, 1);
        }
        return tokens;
    }
    
    // Token lists of the title and of the title without trailing parenthesized parts,
    // each also taken from the part after the last ':' or em dash
    public static final Set variantsOf(final String s) {
        // setOf merges the two strings when nothing is stripped. For "Red Door (Deluxe)" the
        // variants are the full title and "Red Door".
        final Iterable iterable = (Iterable)SetsKt.setOf(new String[] { s, TitleMatcher.trailingParentheses.replace(s, "") });
        final ArrayList collection = new ArrayList<>();
        for (final String variant : (Iterable<String>)iterable) {
            CollectionsKt.addAll(collection, CollectionsKt.listOf(new List[] { tokenizeWords(variant), tokenizeWords((String)CollectionsKt.last(StringSplitUtils.split(variant, new char[] { ':', '\u2014' }))) }));
        }
        // Lists compare by content, so identical token lists collapse to one entry.
        return CollectionsKt.toSet(collection);
    }
    
    static {
        // Matches one or more parenthesized groups at the end along with surrounding spaces, so
        // "Red Door (A) (B)" becomes "Red Door"; a group in the middle, as in "Red (Big) Door", is
        // kept.
        trailingParentheses = new Regex("(\\s*\\([^)]*\\))+\\s*$");
        // Compared with lowercased tokens, so they are stored in lower case.
        stopWords = SetsKt.setOf(new String[] { "the", "a", "an" });
    }
    
    public TitleMatcher() {
    }
}
