package org.readium.adapter.pdfium.document

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.Inflater

/**
 * Stand-in for Readium's Pdfium document factory (Readium is not served here): it reads what the
 * publication needs from a PDF, its page count (the /Count of the root /Pages object of its page
 * tree, also inside compressed object streams) and the title and author of its information
 * dictionary; pages are not drawn.
 */
class PdfiumDocumentFactory(val context: Context) {

    /** The number of pages, or null when the file is not a PDF with a page tree. */
    fun pageCount(file: File): Int? {
        val text = readText(file) ?: return null
        // The root of the page tree counts every page; inner /Pages nodes count fewer.
        val counts = Regex("/Type\\s*/Pages\\b[^>]*?/Count\\s+(\\d+)|/Count\\s+(\\d+)[^>]*?/Type\\s*/Pages\\b")
            .findAll(text).map { (it.groupValues[1].ifEmpty { it.groupValues[2] }).toInt() }.toList()
        return counts.maxOrNull()
    }

    /** A text entry (/Title, /Author) of the information dictionary, or null. */
    fun info(file: File, key: String): String? {
        val text = readText(file) ?: return null
        return Regex("/$key\\s*\\(((?:\\\\.|[^\\\\)])*)\\)").find(text)?.groupValues?.get(1)
            ?.replace(Regex("\\\\(.)"), "$1")?.takeIf { it.isNotBlank() }
    }

    /** The file's bytes as Latin-1 text, followed by the inflated text of its Flate streams. */
    private fun readText(file: File): String? {
        val bytes = file.readBytes()
        val text = String(bytes, Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF")) return null
        val inflated = StringBuilder()
        // Only FlateDecode streams are inflated here; a page tree in a stream under another filter
        // is not found, unlike Pdfium, which decodes the other standard filters.
        for (match in Regex("/FlateDecode[^>]*>>\\s*stream\\r?\\n").findAll(text)) {
            val start = match.range.last + 1
            val end = text.indexOf("endstream", start).takeIf { it > 0 } ?: continue
            val inflater = Inflater()
            inflater.setInput(bytes, start, end - start)
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            try {
                while (!inflater.finished()) {
                    val n = inflater.inflate(buffer)
                    if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
                    out.write(buffer, 0, n)
                }
                inflated.append('\n').append(String(out.toByteArray(), Charsets.ISO_8859_1))
            } catch (e: Exception) {
                // A stream that does not inflate holds nothing the publication needs.
            } finally {
                inflater.end()
            }
        }
        return text + inflated
    }
}
