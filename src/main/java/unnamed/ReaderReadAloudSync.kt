/*
 * Keeps readaloud playback and the reader in step. ReadAloudPositionStore saves audio positions
 * per server and item in private shared preferences. ReadAloudContentLoader prepares a bundle
 * through the view model, then publishes the result both to the model's content state and to a
 * replaying flow. unpackBundleAudio copies the audio entries a timeline names out of the bundle's
 * zip. SentenceFollow turns one played sentence into a page highlight, a stored position and a
 * scroll to that sentence.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow

/*
 * The reader's readaloud position sync parts, in no file; written from their callers
 * (SyncPlaybackStateCoroutine, MultiStepCoroutine) and ReaderViewModel's readaloud steps.
 */

/** Readaloud audio positions (ms) by server and item, kept in the app's preferences. */
class ReadAloudPositionStore(context: Context) {
    private val preferences = context.getSharedPreferences("readaloud_positions", Context.MODE_PRIVATE)

    fun readValue(serverId: String, itemId: String): Any? {
        val key = "$serverId/$itemId"
        // The contains check lets a position never saved come back as null, kept apart from a
        // saved position of 0.
        return if (preferences.contains(key)) preferences.getLong(key, 0L) else null
    }

    fun writeValue(serverId: String, itemId: String, position: Long) {
        // apply() writes to disk in the background, but a readValue made right after already sees
        // the new value in memory.
        preferences.edit().putLong("$serverId/$itemId", position).apply()
    }
}

/**
 * Loads a readaloud bundle's timeline for the reader: load(path) reads it (the player gets it as
 * its playlist) and emits it, or null when the bundle has none, on contentFlow.
 */
class ReadAloudContentLoader(private val model: ReaderViewModel) {
    /**
     * replay = 1 hands the latest index, or null, to a collector that subscribes after load has
     * run.
     */
    val contentFlow = MutableSharedFlow<Any?>(replay = 1)

    suspend fun load(path: String?) {
        // A null path skips prepareReadAloud, so the state and the flow both get null.
        val index = path?.let { model.prepareReadAloud(File(it)) }
        // The state is set before the emit, so anything woken by the emission reads a matching
        // contentState.
        model.contentState.value = index
        contentFlow.emit(index)
    }
}

/**
 * Unpacks the audio files that a bundle's timeline plays (its groups, paths as the overlays name
 * them) into [directory], where the player reads them; a file already there is kept.
 */
fun unpackBundleAudio(bundle: File, groups: List<*>, directory: File) {
    // use closes the zip even when a copy throws.
    java.util.zip.ZipFile(bundle).use { zip ->
        for (group in groups) {
            // Each group must be a String, or the cast throws ClassCastException.
            val path = group as String
            val target = File(directory, path)
            // Skips any path that resolves outside directory, such as "../x". The separator suffix
            // stops a sibling like "audio2" from passing as inside "audio".
            if (!target.canonicalPath.startsWith(directory.canonicalPath + File.separator)) continue
            // An existing file is never overwritten, so a second unpack of the same bundle copies
            // nothing.
            if (target.isFile) continue
            // Scans every entry for each group and takes the first exact or suffix match. For
            // example, group "audio/a.mp3" matches entry "OEBPS/audio/a.mp3". A group with no
            // match is skipped.
            val entry = zip.entries().asSequence().firstOrNull { it.name == path || it.name.endsWith("/$path") } ?: continue
            target.parentFile?.mkdirs()
            // Both streams close after the copy, even on failure.
            zip.getInputStream(entry).use { input -> target.outputStream().use { input.copyTo(it) } }
        }
    }
}

/** The readaloud load status with nothing to report (no error). */
class EmptyValue

/** A suspending step that MultiStepCoroutine's runCallback runs. */
fun interface SuspendAction {
    suspend fun invoke(): Any?
}

/**
 * The reader's sentence follow, run for each sentence that the readaloud plays (the uri of its
 * timeline entry, "chapter.xhtml#id", as ChapterNavigator's chapter state gives it): the sentence
 * becomes the page's readaloud highlight (MultiSuspendLambda kind 7, the tortemex-readaloud-highlight
 * template), the audio position becomes the book's readaloud position, and the first commit's
 * follow (EpubPositionSyncCoroutine kind 3) brings the sentence into view, going to it when the
 * page does not hold it.
 */
class SentenceFollow(
    private val model: ReaderViewModel,
    private val navigator: androidx.compose.runtime.MutableState<Any?>,
    private val sentence: String?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Returns without effect when there is no sentence, the navigator does not hold an EPUB
     * navigator fragment, or the model has no publication.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val uri = sentence ?: return
        val fragment = navigator.value as? org.readium.r2.navigator.epub.EpubNavigatorFragment ?: return
        val readingOrder = model.publication?.readingOrder ?: return
        // The overlays name the chapter relative to themselves; the book names it from its root.
        val path = uri.substringBefore('#')
        // Example: "chapter.xhtml#s3" gives path "chapter.xhtml", which matches a reading-order
        // href "OEBPS/chapter.xhtml" through the suffix test.
        val index = readingOrder.indexOfFirst { it.href.toString() == path || it.href.toString().endsWith("/$path") }
        if (index < 0) return
        // A uri without '#' gives an empty id.
        val id = uri.substringAfter('#', "")
        // The anchor is rebuilt on the book's own href, so the decoration and the follow use the
        // publication's naming.
        val href = readingOrder[index].href.toString() + "#" + id
        // The anchor text is the element's text from that chapter's HTML. It is empty when there
        // is no locator or no element with that id.
        val text = model.locatorFromPosition(index)?.let { parseHtml(it).getElementById(id)?.text() } ?: ""
        val anchor = AnchorEntry(text)
        // Stops here, before any highlight, if the JSON does not parse into a Locator.
        val locator = org.readium.r2.shared.publication.Locator.fromJSON(AnchorLocators.toLocatorJson(href, anchor)) ?: return
        // The decoration id includes the href, so each sentence's highlight has its own id.
        MultiSuspendLambda(fragment, org.readium.r2.navigator.Decoration("readaloud-$href", locator, ReadAloudHighlight()), null, 7).invoke(null)
        // The position is read as seconds and stored as whole milliseconds; toLong truncates, so
        // 12.3456 becomes 12345. A null position stores 0.
        model.storedValueState.value = (((model.chapters.positionState.value as Double?) ?: 0.0) * 1000).toLong()
        // Suspends until the follow coroutine resumes c, or carries on at once when it returns a
        // result without suspending.
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            EpubPositionSyncCoroutine(href, navigator, mapOf(id to anchor), c, 3).invoke(scope, c)
        }
    }
}
