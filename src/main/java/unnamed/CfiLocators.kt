package unnamed

import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.util.Url

/*
 * The EPUB CFI steps that CfiLocatorBuilder calls, written from its calls: a reading position
 * (a resource and the progression in its text) as an EPUB CFI, and the result it gives.
 */

/** CfiLocatorBuilder's result: the CFI and the book's progression (imported there as LocatorResult). */
data class CfiLocation(val cfi: String, val progression: Float)

/** The href without its fragment and leading "./" or "/", for comparing two hrefs. */
internal fun String.normalizeHref(): String = normalizeEpubHref(this)

/**
 * The CFI path (from the html element) of the point at this progression of the body's text, or
 * null when the document has no text.
 */
internal fun cfiPathFor(progression: Double, html: String): String? {
    val document = parseHtml(html)
    /**
     * Without a body no position can be placed, so null, as for a document with no text.
     */
    val body = document.body() ?: return null
    val length = textLength(body)
    if (length == 0L) return null
    /**
     * Example: length 1000 at progression 0.5 gives offset 500; at 1.0 it is held at 999, so the
     * offset always falls inside the text.
     */
    val offset = (length * progression.coerceIn(0.0, 1.0)).toLong().coerceAtMost(length - 1)
    val (node, at) = locateTextOffset(body, offset) ?: return null
    return cfiPath(body, node, at)
}

/**
 * The CFI of the start of the resource when the position cannot be placed in its text: the
 * reading-order item whose file name is the href's, else the first one.
 */
internal fun fallbackCfi(readingOrder: List<Link>, href: Url): String {
    // Only file names are compared, so same-named files in different folders match the first of
    // them.
    val name = href.toString().normalizeHref().substringAfterLast('/')
    val index = readingOrder.indexOfFirst { it.href.toString().normalizeHref().substringAfterLast('/') == name }
    // Spine steps are even and 1-based: index 0 gives /6/2, index 2 gives /6/6; no match (-1)
    // falls back to index 0.
    return "epubcfi(/6/${(index.coerceAtLeast(0) + 1) * 2})"
}

/** The progression in the body's text of the point at this CFI path (from the html element), or null. */
internal fun cfiToProgression(path: String, html: String): Float? {
    val document = parseHtml(html)
    val body = document.body() ?: return null
    val length = textLength(body)
    if (length == 0L) return null
    val steps = path.removePrefix("/").split('/').filter { it.isNotEmpty() }
    // Steps are counted from the html element, the body's parent.
    var element: Element = body.parent() ?: return null
    var target: Node? = null
    var offset = 0
    for ((i, step) in steps.withIndex()) {
        val number = step.substringBefore(':').substringBefore('[').toIntOrNull() ?: return null
        // An even step N is element child N/2 - 1: /2 is the first child, /4 the second.
        if (number % 2 == 0) {
            element = element.children().getOrNull(number / 2 - 1) ?: return null
            target = element
        } else {
            // An odd step is the text after the element (number - 1) / 2 of its parent.
            if (i != steps.lastIndex) return null
            // Example: step 3 is the text after the first child element (before = 1); step 1 is
            // the text before any element.
            val before = (number - 1) / 2
            var seen = 0
            target = element.childNodes().firstOrNull { node ->
                if (node is Element) seen++
                node is TextNode && seen == before
            } ?: return null
            // The character offset follows ':' ("/3:12" gives 12); a missing or unreadable one
            // counts as 0.
            offset = step.substringAfter(':', "0").toIntOrNull() ?: 0
        }
    }
    val point = target ?: return null
    // The characters of the body's text before the point.
    var before = 0L
    // Depth-first in document order, stopping at the point, so only text before it is counted; an
    // element point adds none of its own text.
    fun walk(node: Node): Boolean {
        if (node === point) return true
        if (node is TextNode) before += node.wholeText.length
        for (child in node.childNodes()) if (walk(child)) return true
        return false
    }
    if (!walk(body)) return null
    // Held at the text length so the result never exceeds 1. Example: 250 characters before plus
    // offset 10 in 1000 gives 0.26.
    return ((before + offset).coerceAtMost(length).toDouble() / length).toFloat()
}

/** The CFI path of the point at this progression of the document's text (EpubLocatorMapper's name). */
internal fun progressionToCfi(progression: Double, html: String): String? = cfiPathFor(progression, html)

/** The reading-order index of an EPUB CFI's spine step ("epubcfi(/6/N!..."), or null. */
internal fun cfiSpineIndex(cfi: String): Int? =
    Regex("^epubcfi\\(/6/(\\d+)").find(cfi)?.groupValues?.get(1)?.toIntOrNull()?.let { it / 2 - 1 }?.takeIf { it >= 0 }

/** The path of an EPUB CFI inside its resource (after "!"), or null. */
internal fun cfiLocalPath(cfi: String): String? =
    cfi.substringAfter('!', "").removeSuffix(")").substringBefore(',').takeIf { it.isNotEmpty() }
