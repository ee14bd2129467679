/*
 * Immutable value object that pairs a highlight id and color with a Readium Locator. It defines
 * equals, hashCode and toString over all three fields.
 */
package unnamed;

import org.readium.r2.shared.publication.Locator;

public final class HighlightRender {
    public final String id;
    public final Locator locator;
    public final String color;

    public HighlightRender(String str, Locator locator, String str2) {
        // getClass throws NullPointerException if id or color is null. The locator is not checked
        // here.
        str.getClass();
        str2.getClass();
        this.id = str;
        this.locator = locator;
        this.color = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            z = false;
            if (obj instanceof HighlightRender) {
                HighlightRender highlightRender = (HighlightRender) obj;
                // Two instances are equal only when id, locator and color all match.
                if (Objects2.areEqual(this.id, highlightRender.id) && this.locator.equals(highlightRender.locator) && Objects2.areEqual(this.color, highlightRender.color)) {
                    z = true;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode();
        // Standard 31-multiplier combination. For example, with hashes id=1, locator=2 and
        // color=3, the result is (1*31+2)*31+3 = 1026.
        return this.color.hashCode() + ((this.locator.hashCode() + (hashCode * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HighlightRender(id=");
        sb.append(this.id);
        sb.append(", locator=");
        sb.append(this.locator);
        sb.append(", color=");
        return StringBuilders.appendTwo(sb, this.color, ")");
    }
}
