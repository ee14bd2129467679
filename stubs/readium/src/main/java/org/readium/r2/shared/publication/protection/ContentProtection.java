package org.readium.r2.shared.publication.protection;

import kotlin.Unit;
import org.readium.r2.shared.publication.Publication;

/**
 * Stand-in for Readium's content protection (Readium is not served here): only the open result's
 * default publication step, which the app's compiled files call.
 */
public interface ContentProtection {
    /** What a protection gives when it opens an asset. */
    final class OpenResult {
        private OpenResult() {
        }

        /** The default step run on the publication's builder: it leaves the builder as it is. */
        public static Unit a(Publication.Builder builder) {
            return Unit.INSTANCE;
        }
    }
}
