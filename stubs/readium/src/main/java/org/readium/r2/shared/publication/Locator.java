package org.readium.r2.shared.publication;

import org.readium.r2.shared.util.Url;

/**
 * Stand-in for Readium's locator (Readium is not served here): a position in a publication. The
 * app's compiled files that name it (HighlightRender, Ready) only hold a locator and compare,
 * hash and print it; LocatorNavigationCoroutine reads the href of the resource it points into.
 */
public final class Locator {

    private final Url href;

    public Locator(Url href) {
        this.href = href;
    }

    /** The resource that this position is in; its text may end in a '#' fragment. */
    public Url getHref() {
        return href;
    }
}
