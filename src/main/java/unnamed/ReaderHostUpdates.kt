package unnamed

import org.readium.r2.shared.publication.Locator

/*
 * What ScheduledUpdateCoroutine reads of its ReaderHost under other names, as extensions over
 * ReaderHost's members: the book repository, the progress key of the chapter read now, and the
 * position waiting to be saved.
 */

val ReaderHost.repository: BookRepository get() = bookRepository

/** The progress key of the book and the chapter (its href) read now; empty when none is known. */
val ReaderHost.payload: Payload get() = Payload(itemId, currentHref.value ?: "")

/** The chapter href of a progress key. */
val Payload.text: String get() = fileId

/** The position that waits to be saved (ReaderHost's pendingLocator). */
var ReaderHost.pending: Locator?
    get() = pendingLocator
    set(value) {
        // Writes through to the host's pendingLocator, so the host and this extension always see
        // the same value. Assigning null leaves nothing waiting.
        pendingLocator = value
    }

/** Stores [amount] as the progression under [payload]. */
suspend fun ProgressMerger.merge(payload: Payload, amount: Float) = storeProgression(payload, amount)
