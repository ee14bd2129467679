package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

/*
 * ReaderHost's read-aloud parts that no file holds, written from its calls: the navigator that
 * plays the narration segment by segment, the timeline that maps text positions to audio, and
 * the loader of both. The build's ChapterNavigator, TimelineIndex and SyncPositionLoader are other
 * classes (the audiobook player's, a segment index, a Kotlin-reflection copy); ReaderHost joins
 * these by import alias. The player keeps its state only: it plays no sound.
 */

/** The audio engine's speed control. */
class ReadAloudEngine {
    var rate = 1.0f
        /**
         * Only setSpeed changes the rate.
         */
        private set

    fun setSpeed(speed: Float) {
        rate = speed
    }
}

/** The read-aloud player: the narration it has loaded and whether it plays. */
class ReadAloudPlayer(private val navigator: ReadAloudNavigator) {
    var file: File? = null
    var engine: ReadAloudEngine? = null

    fun load(file: File, narration: Narration) {
        this.file = file
        // Each load makes a new engine, so the rate goes back to 1.0 and an earlier setSpeed is
        // lost.
        engine = ReadAloudEngine()
    }

    /** The player's state, playing or not, at the navigator's position. */
    fun playing(isPlaying: Boolean): PlaybackState {
        val at = navigator.position.value
        return PlaybackState(true, isPlaying, engine?.rate ?: 1.0f, file?.path, at, at, -1, 0)
    }

    fun start() {
        navigator.playback.value = playing(true)
    }

    fun resume() {
        navigator.playback.value = playing(true)
    }
}

/** Plays the narration of a book: the segment playing, the position in seconds, and the player. */
class ReadAloudNavigator {
    /**
     * SupervisorJob keeps one failed child from cancelling the others. Main.immediate runs work at
     * once when already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val playback = MutableStateFlow(PlaybackState())
    val activeSegmentId = MutableStateFlow<String?>(null)
    val position = MutableStateFlow(0.0)
    val player = ReadAloudPlayer(this)
    var narration: Narration? = null

    /** A chapter path that waits to be gone to, and whether the navigator may go now. */
    val pendingPath = ObservedValue<String?>(null)
    val status = ObservedValue(NavigatorStatus(true))

    fun playSegment(segmentId: String) {
        activeSegmentId.value = segmentId
        // An id not in the narration still becomes the active segment, but the position stays
        // where it was.
        narration?.segments?.get(segmentId)?.let { position.value = it.start }
        player.start()
    }

    /** Plays from the first segment of the chapter at [href] (or its [fragment]). */
    fun playHref(href: String, fragment: String?) {
        val segments = narration?.segments ?: emptyMap()
        // Key "ch1.xhtml#p3" matches href "ch1.xhtml" with fragment "p3" or with no fragment.
        // Without a fragment, the first of the chapter's keys in map order wins.
        val id = segments.keys.firstOrNull { it.substringBefore('#') == href && (fragment == null || it.endsWith("#$fragment")) }
        // With no match, the player starts at the position it already holds.
        if (id != null) playSegment(id) else player.start()
    }

    fun seekBy(seconds: Double) {
        // Never below zero: at 5 s, seekBy(-10.0) leaves 0.
        position.value = (position.value + seconds).coerceAtLeast(0.0)
    }

    fun release() {
        // The final state is taken before the file is cleared, so it still carries the file's
        // path.
        playback.value = player.playing(false)
        activeSegmentId.value = null
        player.file = null
    }
}

/** A value and the state flow of it. */
class ObservedValue<T>(initial: T) {
    val state = MutableStateFlow(initial)
}

/** Whether the navigator takes commands now. */
data class NavigatorStatus(val isEnabled: Boolean)

/** The audio that a timeline reads along with. */
class TimelineMedia(val audioId: String, val durationSeconds: Double)

/** The read-aloud segments in reading order, each at an even share of the audio. */
class PositionIndex(val segmentIds: List<String>) {
    /**
     * With 4 segments, 0.6 gives entry 2, 1.0 gives 4 clamped to 3, and a negative progression
     * gives 0.
     */
    fun entryAt(progression: Double): Int? =
        if (segmentIds.isEmpty()) null else (progression * segmentIds.size).toInt().coerceIn(0, segmentIds.lastIndex)

    fun segmentIdOf(entry: Int): String? = segmentIds.getOrNull(entry)

    /**
     * Gives the start of the segment's share: entry 2 of 4 gives 0.5, which entryAt maps back to
     * 2. An unknown id gives null.
     */
    fun progressionOf(segmentId: String): Double? =
        segmentIds.indexOf(segmentId).takeIf { it >= 0 }?.let { it.toDouble() / segmentIds.size }
}

/** Maps a locator (as JSON) to the audio's progression and the segment it reads. */
class LocatorMapper(val positions: PositionIndex) {
    fun progressionOfLocator(locatorJson: String): Double? {
        // Malformed JSON, or a locator without "locations", gives null.
        val locations = runCatching { JSONObject(locatorJson).optJSONObject("locations") }.getOrNull() ?: return null
        // The has check keeps a missing key at null; optDouble alone would give NaN.
        return if (locations.has("totalProgression")) locations.optDouble("totalProgression") else null
    }

    fun segmentForLocator(locatorJson: String): String? =
        progressionOfLocator(locatorJson)?.let { positions.entryAt(it) }?.let { positions.segmentIdOf(it) }
}

/** The outcome of reconciling the local position with the timeline: the locator to go to and its time. */
class ReconcileResult(val locatorJson: String?, val timestamp: Long)

/** A book's read-aloud timeline: its audio, its mapper, and the track of segments. */
class ReadAloudTimeline(val media: TimelineMedia?, val mapper: LocatorMapper, val track: List<String> = mapper.positions.segmentIds) {
    /**
     * The local position stands: the timeline holds no position of its own, so the locator goes
     * back as it is, at the last sync time.
     */
    fun reconcile(locatorJson: String, lastTime: Long, allowRemote: Boolean): ReconcileResult =
        ReconcileResult(locatorJson, lastTime)

    /**
     * The segment's own share wins. The locator is read only for a segment the index does not
     * hold.
     */
    fun progressionOf(segmentId: String, locatorJson: String?): Double? =
        mapper.positions.progressionOf(segmentId) ?: locatorJson?.let { mapper.progressionOfLocator(it) }
}

/** The audio of a book without a timeline: its id, its segments, track and media. */
class FallbackAudioSource(val audioId: String, val positions: PositionIndex, val media: TimelineMedia) {
    val track: List<String> get() = positions.segmentIds
}

/** The moment in the audio (in milliseconds) of [progression] through [media]. */
fun timestampAt(track: List<String>, media: TimelineMedia, progression: Double): Long =
    (progression * media.durationSeconds * 1000).toLong()

/** The read-aloud timelines and fallback audio known per item. */
class TimelineLoader {
    val timelines = HashMap<String, ReadAloudTimeline>()
    val fallbacks = HashMap<String, FallbackAudioSource>()

    suspend fun loadTimeline(itemId: String): ReadAloudTimeline =
        timelines[itemId] ?: throw NoSuchElementException("No timeline for $itemId")

    // An unknown item throws rather than giving null; PreparationTask wraps this call in
    // runCatching.
    suspend fun loadFallback(itemId: String): FallbackAudioSource =
        fallbacks[itemId] ?: throw NoSuchElementException("No read-aloud audio for $itemId")
}

/** The locator (as JSON) of a read-aloud segment "href#id", with its text when known. */
fun buildSegmentLocator(segmentId: String, segment: Segment?): JSONObject =
    JSONObject().put("href", segmentId.substringBefore('#')).put("type", "application/xhtml+xml")
        .put("locations", JSONObject().put("fragments", org.json.JSONArray().put(segmentId.substringAfter('#', ""))))
        .also { json -> segment?.title?.let { json.put("title", it) } }

/** The path of an EPUB CFI inside its resource (after "!"), ranges whole, or null. */
internal fun cfiPath(cfi: String): String? = cfi.substringAfter('!', "").removeSuffix(")").takeIf { it.isNotEmpty() }

/** The progression in the chapter's text of the point at a CFI path, or null. */
internal fun progressionInHtml(path: String, html: String): Double? = cfiToProgression(path, html)?.toDouble()

/** [href] without its fragment and, when given, relative to [base]. */
internal fun normalizeHref(href: String, base: String): String = normalizeHref(href.substringBefore('#')).removePrefix(base)
