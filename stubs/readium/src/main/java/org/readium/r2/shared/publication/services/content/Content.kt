package org.readium.r2.shared.publication.services.content

/**
 * Stand-in for Readium's content iterator elements (Readium is not served here): only the text
 * element and its segments, with the step that the app's compiled files call.
 */
interface Content {
    /** A piece of text of the publication, made of segments. */
    class TextElement(val segments: List<Segment>) {
        /** The element's text: its segments' texts joined. */
        val text: String get() = segments.joinToString(separator = "") { a(it) }

        /** One run of text of an element. */
        class Segment(val text: String)

        companion object {
            /** The text of a segment (TextElement's joining step). */
            @JvmStatic
            fun a(segment: Segment): String = segment.text
        }
    }
}
