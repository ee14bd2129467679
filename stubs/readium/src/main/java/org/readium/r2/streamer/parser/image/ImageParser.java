package org.readium.r2.streamer.parser.image;

import org.readium.r2.shared.util.Url;

/**
 * Stand-in for Readium's image-archive parser (Readium is not served here): only the lambda that
 * TypeSwitchFunction case 4 runs, an entry's sort key (its URL as text, the order of the pages).
 */
public final class ImageParser {
    private ImageParser() {
    }

    public static String a(Url url) {
        return url.toString();
    }
}
