package unnamed;

import java.util.List;

/**
 * Format with a fixed text; b splits leading and trailing digit runs off as number operations and
 * keeps the rest as literal text.
 */
public final class ConstantFormat implements zx4 {
    public final String text;

    public ConstantFormat(String text) {
        // Rejects a null text at construction.
        text.getClass();
        this.text = text;
    }

    @Override
    public final zh2 a() {
        return new zy0(text);
    }

    @Override
    public final z75 b() {
        mw1 emptyLists = mw1.n;
        String text = this.text;
        List patternElements;
        // Empty text produces no pattern elements.
        if (text.length() == 0) {
            patternElements = emptyLists;
        } else {
            xx3 list = w71.s();
            String leading = "";
            // leading digits become a number operation, the rest is matched as plain text
            if (ip4.k(text.charAt(0))) {
                int length = text.length();
                int i = 0;
                String unmatchedText;
                // Collects the leading digit run, or the whole text if every character is a digit.
                while (true) {
                    if (i >= length) {
                        unmatchedText = text;
                        break;
                    }
                    if (!ip4.k(text.charAt(i))) {
                        unmatchedText = text.substring(0, i);
                        break;
                    }
                    i++;
                }
                List consumers = w71.B(new t01(unmatchedText));
                list.add(new oz4(consumers));
                int length2 = text.length();
                // Removes the leading digits; an all-digit text becomes empty and adds nothing
                // more.
                dropLeadingDigits:
                {
                    for (int i2 = 0; i2 < length2; i2++) {
                        if (!ip4.k(text.charAt(i2))) {
                            text = text.substring(i2);
                            break dropLeadingDigits;
                        }
                    }
                    text = "";
                }
            }
            if (text.length() > 0) {
                // A trailing digit run is split off: for example "ab12" gives literal "ab" then
                // number "12".
                if (ip4.k(text.charAt(text.length() - 1))) {
                    for (int i3 = text.length() - 1; -1 < i3; i3--) {
                        if (!ip4.k(text.charAt(i3))) {
                            leading = text.substring(0, i3 + 1);
                            break;
                        }
                    }
                    // When the text is all digits, leading stays empty and an empty literal is
                    // added before the number.
                    list.add(new ec5(leading));

                    for (int i5 = text.length() - 1; -1 < i5; i5 += -1) {
                        if (!ip4.k(text.charAt(i5))) {
                            text = text.substring(i5 + 1);
                            break;
                        }
                    }

                    List consumers = w71.B(new t01(text));
                    list.add(new oz4(consumers));
                } else {
                    list.add(new ec5(text));
                }
            }
            patternElements = w71.n(list);
        }
        return new z75(patternElements, emptyLists);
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
        return k31.q(new StringBuilder("ConstantFormatStructure("), this.text, ')');
    }

}
