package unnamed

import unnamed.ReaderViewModel as ReaderHost
import org.readium.r2.shared.publication.Locator

/**
 * Saves the locator's highlighted text as a yellow highlight. The highlight is anchored
 * by a CFI range computed from the HTML of the matching reading order document.
 */
internal suspend fun highlightSync(
    host: ReaderHost,
    locator: Locator,
    bookId: String,
) {
    val publication = host.publication ?: return
    val highlight = locator.text.highlight?.takeUnless { it.isBlank() } ?: return
    val href = locator.href.toString()
    val spineIndex = publication.readingOrder.indexOfFirst {
        normalizeEpubHref(it.href.toString()) == normalizeEpubHref(href)
    }.takeIf { it >= 0 } ?: return

    // CFI step of the spine item: two steps per reading order entry.
    val position = (spineIndex + 1) * 2
    val html = host.locatorFromPosition(spineIndex)
        ?: return

    val progression = locator.locations.progression
        ?: 0.0
    val cfiRange = buildReadingPositionCfi(
        html = html,
        highlight = highlight,
        progression = progression,
        spineStep = position,
    ) ?: return

    host.highlightRepository.createHighlightFor(
        bookId,
        host.accountId,
        cfiRange,
        highlight,
        href,
        "yellow",
    )
}

/**
 * Builds a CFI range covering [highlight], placed at [progression] of the document's text.
 * Returns null when the document has no text or a position cannot be resolved.
 */
private fun buildReadingPositionCfi(
    html: String,
    highlight: String,
    progression: Double,
    spineStep: Int,
): String? {
    if (highlight.isBlank()) return null
    val textLength = textLength(parseHtml(html).root())
    if (textLength == 0L) return null
    val approximateStart = (textLength * progression.coerceIn(0.0, 1.0)).toLong()
    val lastIndex = textLength - 1L
    val start = approximateStart.coerceIn(0L, lastIndex)
    var end = highlight.length + start
    if (end > lastIndex) {
        end = lastIndex
    }
    val document = parseHtml(html)
    val body = document.body() ?: return null
    val root = document.root()
    val (startNode, startOffset) = locateTextOffset(root, start) ?: return null
    val (endNode, endOffset) = locateTextOffset(root, end) ?: return null
    val startPath = cfiPath(body, startNode, startOffset) ?: return null
    val endPath = cfiPath(body, endNode, endOffset) ?: return null
    val startSteps = startPath.substringAfter('/').split('/')
    val endSteps = endPath.substringAfter('/').split('/')
    // Length of the path prefix shared by both ends of the range.
    var common = 0
    while (common < startSteps.size && common < endSteps.size && startSteps[common] == endSteps[common]) {
        common++
    }
    return "epubcfi(/6/" + spineStep + "!" +
        "/" + startSteps.take(common).joinToString("/") + "," +
        "/" + startSteps.drop(common).joinToString("/") + "," +
        "/" + endSteps.drop(common).joinToString("/") + ")"
}
