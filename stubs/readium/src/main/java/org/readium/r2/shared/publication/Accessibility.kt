package org.readium.r2.shared.publication

import kotlinx.serialization.KSerializer

/**
 * Stand-in for Readium's accessibility metadata (Readium is not served here): only its conformance
 * profile, which the display guide tests for a WCAG level.
 */
class Accessibility {

    /**
     * A conformance profile, by its URI. The WCAG level is the URI's ending, as in Readium's known
     * profiles (`...#wcag-a`, `...#wcag-2.1-aa`, `...#wcag-2.0-aaa`).
     */
    data class Profile(val uri: String) {
        val isWCAGLevelA: Boolean get() = uri.endsWith("-a")
        val isWCAGLevelAA: Boolean get() = uri.endsWith("-aa")
        val isWCAGLevelAAA: Boolean get() = uri.endsWith("-aaa")
    }

    /** The primary access modes (Readium's values); `a()` is its serializer. */
    enum class PrimaryAccessMode(val value: String) {
        AUDITORY("auditory"),
        TACTILE("tactile"),
        TEXTUAL("textual"),
        VISUAL("visual");

        companion object {
            @JvmStatic
            fun a(): KSerializer<PrimaryAccessMode> =
                EnumValueSerializer("org.readium.r2.shared.publication.Accessibility.PrimaryAccessMode", entries.toTypedArray()) { it.value }
        }
    }
}
