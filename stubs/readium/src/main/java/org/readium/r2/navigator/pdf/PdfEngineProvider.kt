package org.readium.r2.navigator.pdf

/** Stand-in for Readium's PDF engine provider (the PDF renderer behind the PDF navigator): its name. */
interface PdfEngineProvider {
    val name: String get() = "stand-in"
}
