package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.services.search.SearchService
import unnamed.ReaderHostState as ReaderState

/*
 * ReaderHost's coroutine blocks and flow transforms, whose bodies no file holds: each is written
 * from its name, from what ReaderHost hands it and what it does with the result, in the form
 * ReaderHost builds them (`ReaderJob(this, null, 0)`, a suspend block for launch, withContext or
 * combine). The continuation argument of the merged classes is always null and unused.
 */

/**
 * The reader's long-running jobs, started in ReaderHost's init (kinds 0 to 5) and on resume (8):
 * 0 opens the book, 1 loads its settings, 2 starts read-aloud on request, 3 saves the book
 * position as read-aloud moves on, 4 searches as the query changes, 5 tells whether read-aloud
 * audio is at hand, 8 saves the position every 30 s while reading.
 */
fun ReaderJob(host: ReaderHost, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        0 -> host.openBook()
        1 -> host.loadBookSettings()
        // collect handles one request at a time, so a new one waits until startReadAloudMode
        // returns.
        2 -> host.readAloudFlow.collect { host.startReadAloudMode() }
        // Null ids, and moves while read-aloud is off, save nothing.
        3 -> host.chapterNavigator.activeSegmentId.collect { id ->
            if (id != null && host.readAloudEnabled.value) host.syncFromSegment(id)
        }
        // collectLatest cancels a search still running when the query changes. A blank query
        // starts no search.
        4 -> host.searchQuery.collectLatest { query -> if (query.isNotBlank()) host.search(query) }
        // True whenever a source is set, whether or not its file is cached yet.
        5 -> host.narrationAvailable.value =
            host.remoteRepository.cachedNarrationFile(host.narrationSource, host.narrationItemId) != null ||
                host.narrationSource.isNotEmpty()
        // Runs until the job is cancelled, which delay observes. The first save comes 30 s after
        // the job starts.
        8 -> while (true) {
            delay(30_000)
            val locator = host.currentLocator
            // Nothing is saved while there is no locator.
            if (locator != null) {
                // The JSON is built once, so the three saves below record the same position.
                val json = locator.toJSON().toString()
                host.fileUploadHandler.savePosition(host.itemId, json)
                host.pushAudioPosition(json)
                host.saveLocalTimestamp(host.chapterNavigator.activeSegmentId.value)
            }
        }
    }
}

/** The text of the chapter at reading-order [index], read from the publication and cached. */
fun ReaderJob(host: ReaderHost, index: Int, completion: Continuation<*>?): suspend CoroutineScope.() -> String? = {
    val publication = host.publication
    val link = publication?.readingOrder?.getOrNull(index)
    val bytes = if (publication == null || link == null) null else publication.get(link.href)?.read()?.getOrNull()
    bytes?.decodeToString()?.also { host.chapterCache[index] = it }
}

/**
 * Kind 0 (started in init) turns the page along with read-aloud: the chapter of each segment
 * read goes to the navigator. Kind 1 (the sync state's step) hands a synced locator to it.
 */
fun ReaderStep(host: ReaderHost, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    if (kind == 0) {
        // Only the chapter part before '#' is sent. trySend never suspends, so a value the channel
        // refuses is dropped.
        host.chapterNavigator.activeSegmentId.collect { id ->
            if (id != null && host.readAloudEnabled.value) host.positionChannel.trySend(id.substringBefore('#'))
        }
    }
}

/** The sync state's amount: the progression read now. */
fun SyncStateLoader(host: ReaderHost, completion: Continuation<*>?): suspend (Float) -> Unit = { amount ->
    host.currentProgression.value = amount
}

/** Keeps the segments of the loaded narration by their href. */
fun ObserveJob(host: ReaderHost, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    host.narrationState.collect { narration ->
        host.segmentsByHref.value = narration?.segments?.mapKeys { it.key.substringBefore('#') } ?: emptyMap()
    }
}

/** The reader settings as they stand at each refresh. */
fun SettingsTransform(host: ReaderHost, completion: Continuation<*>?): suspend (ReaderSettings, Unit) -> ReaderSettings =
    { settings, _ -> settings }

/** The book's chapters (kind 1) or its table of contents (kind 0), once it is open. */
fun PublicationFlow(state: StateFlow<ReaderState>, kind: Int): Flow<List<Section>> = state.map { current ->
    val publication = (current as? ReaderState.Ready)?.publication ?: return@map emptyList()
    // The contents are flattened depth first, each parent before its children, all with weight 0.
    if (kind == 0) {
        flatten(publication.tableOfContents).map { Section(it.href.toString(), it.title ?: "", 0f) }
    } else {
        val count = publication.readingOrder.size
        // Every chapter gets an equal share: 4 chapters weigh 0.25 each.
        publication.readingOrder.map { Section(it.href.toString(), it.title ?: "", if (count == 0) 0f else 1f / count) }
    }
}

/**
 * Recurses once per level of nesting.
 */
private fun flatten(links: List<Link>): List<Link> = links.flatMap { listOf(it) + flatten(it.children) }

/** The index of the chapter whose href is the current one (0 when none is). */
fun SectionIndexTransform(arity: Int, completion: Continuation<*>?, kind: Int): suspend (List<Section>, String?, ReaderState) -> Int =
    { sections, href, _ ->
        val index = if (href == null) -1 else sections.indexOfFirst { normalizeHref(it.href, "") == normalizeHref(href, "") }
        index.coerceAtLeast(0)
    }

/** The whole book's progression: the chapters before the current one, plus its read part. */
fun ProgressTransform(arity: Int, completion: Continuation<*>?): suspend (Int, List<Section>, Float?) -> Float =
    { index, sections, progression ->
        val total = sections.sumOf { it.weight.toDouble() }
        if (total == 0.0) {
            // No sections, or only zero weights (as for the table of contents), give 0.
            0f
        } else {
            // With four chapters of 0.25, index 2 and progression 0.5, the result is (0.5 + 0.25 ×
            // 0.5) / 1 = 0.625.
            val before = sections.take(index).sumOf { it.weight.toDouble() }
            // An index past the end adds no current share, leaving the sum of all earlier
            // chapters.
            val current = sections.getOrNull(index)?.weight?.toDouble() ?: 0.0
            ((before + current * (progression ?: 0f)) / total).toFloat()
        }
    }

/** A place in the book: a chapter and the progression in it. */
data class BookPosition(val sectionIndex: Int, val progression: Float)

/** The place shown: an override (while scrubbing) or the chapter index with its progression. */
fun PositionTransform(arity: Int, completion: Continuation<*>?): suspend (Float?, Any?, List<Section>, Int) -> Any? =
    { progression, override, sections, index ->
        override ?: BookPosition(index, progression ?: 0f)
    }

/** The status line: the place (kind 1: in the chapter, 0: in the book) and whether read-aloud plays. */
fun SegmentTransform(arity: Int, completion: Continuation<*>?, kind: Int): suspend (Any?, PlaybackState, Narration?, Map<String, Segment>) -> Any? =
    { position, playback, narration, segments ->
        val place = position as? BookPosition
        if (place == null) null else Pair(if (kind == 1) place.progression else place.sectionIndex, playback.isPlaying && narration != null)
    }

/** Where read-aloud starts from [locator]: its chapter and progression. */
fun StartPositionTask(host: ReaderHost, locator: Locator, completion: Continuation<*>?): suspend CoroutineScope.() -> StartPosition? = {
    StartPosition(locator.href.toString(), (locator.locations.progression ?: 0.0).toFloat())
}

/** Every hit of [query] in the book, page after page; failed pages are skipped. */
fun SearchTask(host: ReaderHost, service: SearchService, query: String, completion: Continuation<*>?): suspend CoroutineScope.() -> List<Locator> = {
    val iterator = service.search(query)
    buildList {
        while (true) {
            val next = iterator.next()
            // A failed page is skipped and the next one is asked for.
            if (next.isFailure) continue
            // A null page means no more hits. The break inside the elvis leaves the loop before
            // addAll runs.
            addAll(next.getOrNull()?.locators ?: break)
        }
    }
}

/** Kind 10: starts read-aloud with the narration [file]. */
fun FileTask(host: ReaderHost, file: File, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    host.startReadAloud(file)
}

/** Kind 0: starts read-aloud once the book's narration is cached, else says it is missing. */
fun DownloadJob(host: ReaderHost, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val file = host.remoteRepository.cachedNarrationFile(host.narrationSource, host.narrationItemId)
    if (file != null) {
        host.startReadAloud(file)
    } else {
        // tryEmit does not suspend. With no collector, or with the one buffer slot full, the
        // message is lost.
        host.messageHelper.events.tryEmit("Read-aloud audio is not available")
    }
}

/** Records a reading session: its share of the book and its length in seconds. */
fun ReadingStatsTask(host: ReaderHost, delta: Float, seconds: Double, totalWeight: Float, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    host.readingProgress.record(host.itemId, delta / totalWeight, seconds)
}

/** Kind 20 (on pause) saves [locator] as the book's position; kind 12 (on resume) syncs from it. */
fun LocatorTask(host: ReaderHost, locator: Locator, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    if (kind == 20) {
        // On pause the position is saved with no sync.
        host.fileUploadHandler.savePosition(host.itemId, locator.toJSON().toString())
    } else {
        host.syncPosition(locator)
    }
}

/** LocatorTask as ReaderHost names it on resume (the build's LocatorSaveTask is ReaderViewModel's). */
fun ResumeLocatorTask(host: ReaderHost, locator: Locator, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    LocatorTask(host, locator, completion, kind)

/** Loads the fallback audio for read-aloud in a book without a timeline. */
fun PreparationTask(host: ReaderHost, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    if (host.fallbackAudio == null) {
        // Loaded once. A failure leaves null, so the next call tries again.
        host.fallbackAudio = runCatching { host.syncPositionLoader.loadFallback(host.itemId) }.getOrNull()
    }
}

/** Kind 5: stores the read-aloud position (chapter [href], [progression]) under the user's [key]. */
fun ProgressSaveTask(
    host: ReaderHost,
    key: String,
    href: String,
    progression: Double?,
    segmentId: String?,
    completion: Continuation<*>?,
    kind: Int
): suspend CoroutineScope.() -> Unit = {
    val record = host.positionFetcher.fetch(key, host.itemId)
    host.positionFetcher.push(key, host.itemId, progression ?: record.progression ?: 0.0, System.currentTimeMillis(), record.version + 1)
}
