package org.readium.adapter.pdfium.document

import android.content.Context
import java.io.File

/**
 * Stand-in for Readium's Pdfium document factory (Readium is not served here): it reads a PDF's
 * page count from its page tree (the /Count of the root /Pages object), which is what the
 * publication's positions need; pages are not drawn.
 */
class PdfiumDocumentFactory(val context: Context) {

    /** The number of pages, or null when the file is not a PDF with a page tree. */
    fun pageCount(file: File): Int? {
        val text = String(file.readBytes(), Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF")) return null
        // The root of the page tree counts every page; inner /Pages nodes count fewer.
        val counts = Regex("/Type\\s*/Pages\\b[^>]*?/Count\\s+(\\d+)|/Count\\s+(\\d+)[^>]*?/Type\\s*/Pages\\b")
            .findAll(text).map { (it.groupValues[1].ifEmpty { it.groupValues[2] }).toInt() }.toList()
        return counts.maxOrNull()
    }
}
