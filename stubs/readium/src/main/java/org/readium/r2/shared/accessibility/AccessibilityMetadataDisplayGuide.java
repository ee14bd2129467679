package org.readium.r2.shared.accessibility;

import java.util.Set;
import org.readium.r2.shared.publication.Accessibility;

/**
 * Stand-in for Readium's accessibility display guide (Readium is not served here): only the
 * lambdas of its conformance and ways-of-reading statements that MiscLambda runs (cases 3 to 8),
 * written from those callers.
 */
public final class AccessibilityMetadataDisplayGuide {
    private AccessibilityMetadataDisplayGuide() {
    }

    /** The conformance statement's tests of a profile, highest level first (MiscLambda 3, 4, 5). */
    public static final class Conformance {
        private Conformance() {
        }

        public static Boolean c(Accessibility.Profile profile) {
            return profile.isWCAGLevelAAA();
        }

        public static Boolean a(Accessibility.Profile profile) {
            return profile.isWCAGLevelAA();
        }

        public static Boolean b(Accessibility.Profile profile) {
            return profile.isWCAGLevelA();
        }
    }

    /** The ways-of-reading statement. */
    public static final class WaysOfReading {
        private WaysOfReading() {
        }

        /**
         * Its tests of one sufficient set of access modes (MiscLambda 6, 7, 8; a set as
         * AccessibilityAdapter.f makes it): readable in text alone, readable with text among the
         * modes, readable by ear.
         */
        public static final class Companion {
            private Companion() {
            }

            public static Boolean c(Set modes) {
                return modes.size() == 1 && modes.contains("textual");
            }

            public static Boolean a(Set modes) {
                return modes.contains("textual");
            }

            public static Boolean b(Set modes) {
                return modes.contains("auditory");
            }
        }
    }
}
