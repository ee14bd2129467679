package org.readium.r2.streamer.parser.audio;

import org.readium.r2.shared.publication.Publication;

/**
 * Stand-in for Readium's locator service of audio publications (Readium is not served here): only
 * its factory, which MiscLambda case 17 runs.
 */
public final class AudioLocatorService implements Publication.Service {
    public final Publication.Service.Context context;

    public AudioLocatorService(Publication.Service.Context context) {
        this.context = context;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The service factory: a service for the publication of this context. */
        public static AudioLocatorService a(Publication.Service.Context context) {
            return new AudioLocatorService(context);
        }
    }
}
