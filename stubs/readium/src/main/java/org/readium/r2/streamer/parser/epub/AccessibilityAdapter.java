package org.readium.r2.streamer.parser.epub;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Readium's EPUB accessibility adapter (Readium is not served here): only the two
 * lambdas that the app's files run (MiscLambda case 2, DispatchLambda3 case 2), written from
 * those callers.
 */
public final class AccessibilityAdapter {

    /** One accessModeSufficient entry, a list of modes, as a set of trimmed mode names. */
    public static Set<String> f(List list) {
        Set<String> modes = new LinkedHashSet<>();
        for (Object mode : list) {
            modes.add(String.valueOf(mode).trim());
        }
        return modes;
    }

    /** The text of a metadata item. */
    public static String g(AccessibilityAdapter adapter, MetadataItem item) {
        return item.value;
    }
}
