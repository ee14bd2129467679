package org.readium.r2.navigator.pdf;

import org.readium.r2.shared.publication.Locator;

/**
 * Stand-in for Readium's PDF navigator. The app moves it to a locator with go and turns its pages
 * with goForward and goBackward; it keeps the locator it was last sent to and how many pages it
 * was turned from there (negative when turned back).
 */
public class PdfNavigatorFragment {

    private Locator currentLocator;

    private int pagesFromLocator;

    /**
     * Moves to the given locator, which becomes the current one. Returns true, as the move is
     * always taken.
     */
    public boolean go(Locator locator) {
        currentLocator = locator;
        pagesFromLocator = 0;
        return true;
    }

    /** Turns to the next page; animated is ignored here. Returns true, as the turn is taken. */
    public boolean goForward(boolean animated) {
        pagesFromLocator++;
        return true;
    }

    /** Turns to the previous page; animated is ignored here. Returns true, as the turn is taken. */
    public boolean goBackward(boolean animated) {
        pagesFromLocator--;
        return true;
    }
}
