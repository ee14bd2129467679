package org.readium.r2.navigator;

import org.readium.r2.shared.publication.Locator;

/**
 * Stand-in for Readium's decoration: a style drawn over the text at a locator, named by an id
 * that is unique within its group. The app builds highlights with a tint colour.
 */
public final class Decoration {

    public final String id;
    public final Locator locator;
    public final Style style;

    public Decoration(String id, Locator locator, Style style) {
        this.id = id;
        this.locator = locator;
        this.style = style;
    }

    /**
     * How a decoration is drawn.
     */
    public interface Style {

        /**
         * A highlight in the given ARGB colour.
         */
        final class Highlight implements Style {

            public final int tint;

            public Highlight(int tint) {
                this.tint = tint;
            }
        }
    }
}
