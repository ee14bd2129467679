package unnamed

import kotlinx.coroutines.channels.Channel
import org.readium.r2.shared.publication.Link

/**
 * Written from its callers (ReaderViewModel, SwitchLambda case 21, which sends from Java): the
 * table-of-contents links that the reader goes to, conflated, so the screen moves the navigator to
 * the latest.
 */
class LinkChannel {
    val channel = Channel<Link>(Channel.CONFLATED)

    fun send(link: Link) {
        // On an open conflated channel, trySend neither suspends nor fails; a link not yet read is
        // replaced by the newer one.
        channel.trySend(link)
    }

    /** The same, under the name ReaderFunctionReference case 11 calls it by. */
    fun post(link: Link) = send(link)
}
