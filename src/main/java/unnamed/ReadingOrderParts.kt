package unnamed

/*
 * What ReadingOrderSearch calls and no file holds, written from its calls: a table-of-contents
 * entry, an item of a book's content list, and the string step it roots hrefs with.
 */

/** A table-of-contents entry: the href it goes to and its title. */
class NavEntry(val href: String, val title: String? = null)

/** An item of a book's content list: its id and its kind ("readaloud" for the narration). */
class ContentItem(val id: String, val kind: String)

/** The part of the string before the first [delimiter] (all of it without one): Kotlin's substringBefore. */
fun String.w0(delimiter: Char): String = substringBefore(delimiter)
