/*
 * Splits an iterator into consecutive two-item lists, yielding each pair as soon as it fills.
 */
package unnamed

import java.util.ArrayList

suspend fun SequenceScope<List<Any?>>.emitChunks(
    items: Iterator<Any?>,
) {
    // chunks are consecutive: no elements are skipped between them
    val gap = 0
    var chunk = ArrayList<Any?>(2)
    var skip = 0

    while (items.hasNext()) {
        val item = items.next()

        if (skip > 0) {
            skip--
            continue
        }

        chunk.add(item)

        if (chunk.size == 2) {
            yield(chunk)
            chunk = ArrayList(2)
            skip = gap
        }
    }

    // An odd count leaves one trailing item: five items yield [a, b], [c, d], [e].
    if (chunk.isNotEmpty()) {
        yield(chunk)
    }
}
