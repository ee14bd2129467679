package unnamed

import android.util.Log

/*
 * The position sync that TtsAudioSourceProvider runs, which no file of the first commit holds:
 * its settings (which formats' progress it syncs), the lookup between positions and the keys that
 * the sources exchange, each format's source and the resolver that keeps the newest answer.
 * Written from TtsAudioSourceProvider's calls (which name the result SegmentResult: it is
 * PlaybackSession's SegmentSync; FetchResult and SourceRequest are SourceFetch and PositionRequest
 * here, as the build's are the progress download's and an image source; AbsFormat is
 * SyncContentType). PlaybackSession runs it with the play session as its audio source.
 */

/** Which formats' progress is synced: the item's own, or (multi-format, where available) each one enabled. */
class SpeechSettings(
    val format: SyncContentType,
    val multiFormat: Boolean = false,
    val multiFormatAvailable: Boolean = false,
    val ebookEnabled: Boolean = true,
    val audioEnabled: Boolean = true,
)

/** Between positions and the keys that the sources exchange; [positions] indexes the read-aloud segments. */
interface SpeechLookup {
    /**
     * Typed Any so a lookup can hold whatever index its format uses. SecondsLookup's is empty.
     */
    val positions: Any

    /**
     * Returns null when the key is no position this lookup knows.
     */
    fun positionOf(key: String): Double?

    fun segmentKey(position: Double): String?
}

/** An audiobook's lookup: the key of a position is its second, as text; it has no read-aloud segments. */
object SecondsLookup : SpeechLookup {
    override val positions: Any = PositionIndex(emptyList())

    /**
     * A non-numeric key gives null rather than throwing.
     */
    override fun positionOf(key: String): Double? = key.toDoubleOrNull()

    /**
     * Uses Double's text form: 12 seconds becomes "12.0", which positionOf reads back as 12.0.
     */
    override fun segmentKey(position: Double): String? = position.toString()
}

/** The progression of a segment key in the index, or null (TtsAudioSourceProvider.resolveRemoteChapter). */
fun PositionIndex.find(key: String): Double? = progressionOf(key)

/** A key's text, as the sources take and answer it. */
data class SourceText(val segmentText: String)

/** The local key and when it was taken (epoch ms). */
class PositionRequest(val text: SourceText, val offset: Long)

/** A source's answer, or the resolver's: the key (none when the source holds none) and when it was taken. */
class SourceOutput(val text: SourceText?, val offset: Long)

/** TtsAudioSourceProvider.fetchFromSources' result: when the key was taken (pathful) and the key (sourceTag). */
class SourceFetch(val pathful: Long, val sourceTag: String?)

/** The server side of one format: it takes the local key and answers with the key it holds. */
fun interface SourceFactory {
    suspend fun fetch(request: PositionRequest, lookup: SpeechLookup): SourceOutput?
}

/** One source that the resolver asks. */
interface ProgressSource {
    suspend fun resolve(request: PositionRequest): SourceOutput?
}

/** The last answer of each format's source (kind 0 audio, 1 ebook). */
class VoiceCatalog {
    /**
     * Keyed by format kind. Each new answer for a kind replaces its previous one.
     */
    val answers = HashMap<Int, SourceOutput>()
}

/** A format's source: its server side, whose answer the catalog keeps. */
class FormatSource(
    private val tracker: VoiceCatalog,
    private val factory: SourceFactory,
    private val lookup: SpeechLookup,
    private val kind: Int,
) : ProgressSource {
    override suspend fun resolve(request: PositionRequest): SourceOutput? =
        factory.fetch(request, lookup)?.also { tracker.answers[kind] = it }
}

/** A source whose requests and answers go to the log. */
class LoggingSource(private val source: ProgressSource) : ProgressSource {
    override suspend fun resolve(request: PositionRequest): SourceOutput? {
        // The request is logged even when no answer comes. Missing parts print as null.
        val answer = source.resolve(request)
        Log.d("PositionSources", "${request.text.segmentText}@${request.offset} -> ${answer?.text?.segmentText}@${answer?.offset}")
        return answer
    }
}

/** Asks each source in order and keeps the newest key: the local one unless a source answers one as new or newer. */
class SourceResolver {
    suspend fun resolve(request: PositionRequest, sources: List<ProgressSource>): SourceOutput {
        // Starts from the local key, so with no sources or no usable answers the request itself is
        // returned.
        var newest = SourceOutput(request.text, request.offset)
        for (source in sources) {
            // A source that answers null is skipped.
            val answer = source.resolve(request) ?: continue
            // An answer without a key never wins. With >=, an equal time replaces the current one:
            // two answers both at offset 5 keep the later source's.
            if (answer.text != null && answer.offset >= newest.offset) newest = answer
        }
        return newest
    }

    companion object {
        /**
         * One shared instance is enough because resolve keeps no state between calls.
         */
        val shared = SourceResolver()
    }
}
