package org.readium.r2.shared.publication.protection;

import org.readium.r2.shared.publication.Publication;

/**
 * Stand-in for Readium's fallback content protection (Readium is not served here): the service
 * that marks a publication as protected by a scheme that no installed protection can open.
 */
public final class FallbackContentProtection {
    private FallbackContentProtection() {
    }

    /** Reports the protection scheme and its name; the publication's content stays restricted. */
    public static final class Service implements Publication.Service {
        public final String scheme;
        public final String name;

        public Service(String scheme, String name) {
            this.scheme = scheme;
            this.name = name;
        }

        public static final class Companion {
            private Companion() {
            }

            /** The service factory: one service for the given scheme and name, whatever the context. */
            public static Service a(String scheme, String name, Publication.Service.Context context) {
                return new Service(scheme, name);
            }
        }
    }
}
