package org.readium.r2.streamer.parser.audio;

import org.readium.r2.shared.util.Url;

/**
 * Stand-in for Readium's audio publication parser (Readium is not served here): only the lambda
 * that MiscLambda case 18 runs, the key that orders an audiobook's files, their URL's text.
 */
public final class AudioParser {
    private AudioParser() {
    }

    public static String a(Url url) {
        return url.toString();
    }
}
