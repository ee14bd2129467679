package org.readium.r2.navigator.epub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.readium.r2.navigator.DecorableNavigator;
import org.readium.r2.navigator.Decoration;
import org.readium.r2.shared.publication.Locator;

/**
 * Stand-in for Readium's EPUB navigator. The app applies decorations to it (each call replaces
 * the decorations kept for that group) and moves it to a locator with go.
 */
public class EpubNavigatorFragment implements DecorableNavigator {

    private final Map<String, List<Decoration>> decorationsByGroup = new LinkedHashMap<>();

    private Locator currentLocator;

    @Override
    public void applyDecorations(List<Decoration> decorations, String group) {
        decorationsByGroup.put(group, new ArrayList<>(decorations));
    }

    /**
     * Moves to the given locator, which becomes the current one; animated is ignored here. Returns
     * true, as the move is always taken.
     */
    public boolean go(Locator locator, boolean animated) {
        currentLocator = locator;
        return true;
    }
}
