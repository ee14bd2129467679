package unnamed;

import androidx.compose.ui.platform.AccessibilityIterators;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.text.BreakIterator;

/**
 * Finds the next or previous text unit; kind selects 0 for characters, 1 for words, and any other
 * value for layout lines.
 */
public final class TextSegmenter extends AccessibilityIterators.AbstractTextSegmentIterator {
    public static TextSegmenter CHARACTER_INSTANCE;
    public static TextSegmenter WORD_INSTANCE;
    public static TextSegmenter LINE_INSTANCE;
    public static final ResolvedTextDirection DIRECTION_RTL = ResolvedTextDirection.Rtl;
    public static final ResolvedTextDirection DIRECTION_LTR = ResolvedTextDirection.Ltr;
    /**
     * A BreakIterator for kinds 0 and 1, and layout text state for lines.
     */
    public Object impl;
    public final int kind;

    public TextSegmenter(int i) {
        this.kind = i;
    }

    @Override
    public final int[] following(int i) {
        switch (this.kind) {
            case 0:
                // Returns null on empty text or when the start is already at or past the end;
                // negative starts are clamped to 0.
                if (getText().length() <= 0 || i >= getText().length()) {
                    return null;
                }
                if (i < 0) {
                    i = 0;
                }
                // Walks forward to the first boundary at or after i, then returns the span up to
                // the next one.
                while (i != -1) {
                    if (((BreakIterator) this.impl).isBoundary(i)) {
                        int following = ((BreakIterator) this.impl).following(i);
                        if (following == -1) {
                            return null;
                        }
                        return getRange(i, following);
                    }
                    i = ((BreakIterator) this.impl).following(i);
                }
                return null;
            case 1:
                if (getText().length() <= 0 || i >= getText().length()) {
                    return null;
                }
                if (i < 0) {
                    i = 0;
                }
                while (i != -1) {
                    // A range starts only on a letter or digit; the second clause is implied by
                    // the first.
                    if (isWordChar(i) || (isWordChar(i) && (i == 0 || !isWordChar(i - 1)))) {
                        int following2 = ((BreakIterator) this.impl).following(i);
                        // The span must end exactly at a word end, otherwise there is no next
                        // word.
                        if (following2 == -1 || !isWordEnd(following2)) {
                            return null;
                        }
                        return getRange(i, following2);
                    }
                    i = ((BreakIterator) this.impl).following(i);
                }
                return null;
            default:
                if (getText().length() <= 0 || i >= getText().length()) {
                    return null;
                }
                int line;
                if (i < 0) {
                    line = ((TextLayoutResult) this.impl).getMultiParagraph().getLineForOffset(0);
                } else {
                    line = ((TextLayoutResult) this.impl).getMultiParagraph().getLineForOffset(i);
                    // If i is not this line's start, the current line is already partly passed, so
                    // the next line is used.
                    if (findBoundary(line, DIRECTION_RTL) != i) {
                        line++;
                    }
                }
                if (line >= ((TextLayoutResult) this.impl).getMultiParagraph().getLineCount()) {
                    return null;
                }
                // The end is exclusive, so one is added to the last offset of the line.
                return getRange(findBoundary(line, DIRECTION_RTL), findBoundary(line, DIRECTION_LTR) + 1);
        }
    }

    @Override
    public final int[] preceding(int i) {
        switch (this.kind) {
            case 0:
                int length = getText().length();
                // Nothing precedes offset 0; offsets past the end are clamped to the length.
                if (length <= 0 || i <= 0) {
                    return null;
                }
                if (i > length) {
                    i = length;
                }
                while (i != -1) {
                    if (((BreakIterator) this.impl).isBoundary(i)) {
                        int preceding = ((BreakIterator) this.impl).preceding(i);
                        if (preceding == -1) {
                            return null;
                        }
                        return getRange(preceding, i);
                    }
                    i = ((BreakIterator) this.impl).preceding(i);
                }
                return null;
            case 1:
                int length2 = getText().length();
                if (length2 <= 0 || i <= 0) {
                    return null;
                }
                if (i > length2) {
                    i = length2;
                }
                while (i != -1) {
                    // A range may end here only after a letter or digit, or at a word end.
                    if (i <= 0 || isWordChar(i - 1) || isWordEnd(i)) {
                        int preceding2 = ((BreakIterator) this.impl).preceding(i);
                        // The found start must begin a word, meaning a letter or digit not
                        // preceded by another.
                        if (preceding2 == -1 || !isWordChar(preceding2) || (preceding2 != 0 && isWordChar(preceding2 - 1))) {
                            return null;
                        }
                        return getRange(preceding2, i);
                    }
                    i = ((BreakIterator) this.impl).preceding(i);
                }
                return null;
            default:
                int length3 = getText().length();
                if (length3 <= 0 || i <= 0) {
                    return null;
                }
                int line;
                if (i > length3) {
                    line = ((TextLayoutResult) this.impl).getMultiParagraph().getLineForOffset(getText().length());
                } else {
                    line = ((TextLayoutResult) this.impl).getMultiParagraph().getLineForOffset(i);
                    // If i is not just past this line's end, the previous line is used instead.
                    if (findBoundary(line, DIRECTION_LTR) + 1 != i) {
                        line--;
                    }
                }
                if (line < 0) {
                    return null;
                }
                return getRange(findBoundary(line, DIRECTION_RTL), findBoundary(line, DIRECTION_LTR) + 1);
        }
    }

    public void initialize(String str) {
        switch (this.kind) {
            case 0:
            case 1:
                this.text = str;
                ((BreakIterator) this.impl).setText(str);
                return;
            default:
                this.text = str;
                return;
        }
    }

    /**
     * Returns the line's start when the direction differs from the paragraph's, otherwise its last
     * offset, using the end without trailing whitespace.
     */
    public int findBoundary(int i, ResolvedTextDirection textDirection) {
        int start = ((TextLayoutResult) this.impl).getLineStart(i);
        if (textDirection != ((TextLayoutResult) this.impl).getParagraphDirection(start)) {
            return ((TextLayoutResult) this.impl).getLineStart(i);
        }
        return ((TextLayoutResult) this.impl).getMultiParagraph().getLineEnd(i, false) - 1;
    }

    public boolean isWordEnd(int i) {
        if (i <= 0 || !isWordChar(i - 1)) {
            return false;
        }
        // Text end counts as a word end when a word character precedes it.
        return i == getText().length() || !isWordChar(i);
    }

    public boolean isWordChar(int i) {
        if (i >= 0 && i < getText().length()) {
            // Only offsets inside the text are tested; anything outside is never a word character.
            return Character.isLetterOrDigit(getText().codePointAt(i));
        }
        return false;
    }
}
