package org.readium.r2.navigator.epub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.readium.r2.navigator.DecorableNavigator;
import org.readium.r2.navigator.Decoration;

/**
 * Stand-in for Readium's EPUB navigator. So far the app only applies decorations to it: each
 * call replaces the decorations kept for that group.
 */
public class EpubNavigatorFragment implements DecorableNavigator {

    private final Map<String, List<Decoration>> decorationsByGroup = new LinkedHashMap<>();

    @Override
    public void applyDecorations(List<Decoration> decorations, String group) {
        decorationsByGroup.put(group, new ArrayList<>(decorations));
    }
}
