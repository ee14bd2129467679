package org.readium.r2.streamer.parser.pdf

/**
 * Stand-in for Readium's PDF positions service (one position per page): only its page count's
 * positions, which the app calls as `a`.
 */
class PdfPositionsService(private val pageCount: Int) {
    companion object {
        /** The positions of the document: its pages, 1 to the page count. */
        @JvmStatic
        fun a(service: PdfPositionsService): List<Int> = (1..service.pageCount).toList()
    }
}
