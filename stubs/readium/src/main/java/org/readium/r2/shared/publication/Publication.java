package org.readium.r2.shared.publication;

/**
 * Stand-in for Readium's publication (Readium is not served here): the nested types that the app's
 * compiled files name.
 */
public final class Publication {
    private Publication() {
    }

    /** A service attached to a publication. */
    public interface Service {
        /** What a service factory is given when the publication is built. */
        final class Context {
        }
    }
}
