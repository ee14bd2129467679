package unnamed

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

/*
 * The steps of an EPUB CFI that HighlightSyncCoroutine builds a highlight's range from, written
 * from its calls: the text of a chapter as one run of characters, the text node at an offset of
 * that run, and the CFI path from the body to a point in a text node.
 */

/** A reading-order href without its fragment and leading "./" or "/", for comparing two hrefs. */
internal fun normalizeEpubHref(href: String): String = href.substringBefore('#').removePrefix("./").removePrefix("/")

internal fun parseHtml(html: String): Document = Jsoup.parse(html)

/** The number of characters in the text nodes under the element. */
internal fun textLength(root: Element): Long {
    var length = 0L
    for (node in root.textNodes()) length += node.wholeText.length
    for (child in root.children()) length += textLength(child)
    return length
}

/** The text node that holds the character at the offset of the text under root, and the offset in it. */
internal fun locateTextOffset(root: Element, offset: Long): Pair<TextNode, Int>? {
    var remaining = offset
    var last: TextNode? = null
    fun walk(node: Node): Pair<TextNode, Int>? {
        if (node is TextNode) {
            val length = node.wholeText.length
            // An offset equal to a node's length belongs to the next node. With lengths 3 and 4,
            // offset 3 is character 0 of the second node.
            if (remaining < length) return node to remaining.toInt()
            remaining -= length
            last = node
            return null
        }
        // Depth-first, so text nodes come in document order and their lengths add up to
        // textLength's total.
        for (child in node.childNodes()) walk(child)?.let { return it }
        return null
    }
    // An offset at the very end falls after the last character of the last text node.
    return walk(root) ?: last?.let { it to it.wholeText.length }
}

/**
 * The CFI path of a point in a text node, from the html element down: elements take even steps,
 * text takes the odd step after the element before it, then ":offset". Null when the node is not
 * under the body.
 */
internal fun cfiPath(body: Element, node: Node, offset: Int): String? {
    val steps = ArrayList<String>()
    var current: Node = node
    val textParent = node.parent() as? Element ?: return null
    // Only elements before the node count. Text before any element takes step 1; text after two
    // elements takes step 5.
    val before = textParent.childNodes().takeWhile { it !== node }.count { it is Element }
    steps += "${before * 2 + 1}:$offset"
    current = textParent
    // Climbs to body; an element with no parent before reaching body gives null.
    while (current !== body) {
        val element = current as Element
        val parent = element.parent() ?: return null
        // The element at 0-based index i among its parent's element children takes step (i + 1) *
        // 2, so the third takes 6.
        steps += "${(parent.children().indexOf(element) + 1) * 2}"
        current = parent
    }
    val html = body.parent() ?: return null
    steps += "${(html.children().indexOf(body) + 1) * 2}"
    // Steps were gathered from the leaf upwards, so they are reversed to run from html down.
    return "/" + steps.reversed().joinToString("/")
}
