package unnamed

import unnamed.PositionRequest as SourceRequest
import unnamed.SegmentSync as SegmentResult
import unnamed.SourceFetch as FetchResult
import unnamed.SyncContentType as AbsFormat

/**
 * Resolves positions to segment keys and fetches segments from the sources that the
 * format settings select.
 */
class TtsAudioSourceProvider(
    val keys: SpeechSettings,
    val lookup: SpeechLookup,
    val downstream: VoiceCatalog,
    val centrifugeSource: SourceFactory?,
    val node: SourceFactory?,
) {

    /**
     * Looks the key up in the position index and falls back to the given CFI.
     */
    fun resolveRemoteChapter(key: String, fallbackCfi: String?): Double? =
        (lookup.positions as PositionIndex).find(key) ?: fallbackCfi?.let { lookup.positionOf(it) }

    /**
     * Fetches the segment at the given position and maps its key back to a position.
     */
    suspend fun resolveSegment(position: Double, segmentPos: Long): SegmentResult {
        // With no segment key the result has no position and carries the given segment position
        // on.
        val sk = lookup.segmentKey(position) ?: return SegmentResult(null, segmentPos)
        val fetched = fetchFromSources(sk, segmentPos, true)
        // The returned position is null when the fetch gave no text or the text has no known
        // position.
        return SegmentResult(fetched.sourceTag?.let { lookup.positionOf(it) }, fetched.pathful)
    }

    /**
     * Picks the sources that the format settings allow, resolves the request with them and
     * returns the resolved offset with the segment text, if it is not empty.
     */
    suspend fun fetchFromSources(pathful: String, segmentPos: Long, skipLogging: Boolean): FetchResult {
        val request = SourceRequest(
            SourceText(segmentText = pathful),
            segmentPos,
        )
        val config = keys
        // Formats other than the two listed throw.
        val canonicalFormat = when (config.format) {
            AbsFormat.ABS_EBOOK -> AbsFormat.ABS_EBOOK
            AbsFormat.ABS_AUDIO -> AbsFormat.ABS_AUDIO
            else -> throw NoWhenBranchMatchedException()
        }
        // Only the configured format is used unless multi-format is on and available; then each
        // enabled format is added, ebook first, and the set may be empty.
        val orderedFormats = if (!config.multiFormat) {
            setOf(canonicalFormat)
        } else if (!config.multiFormatAvailable) {
            setOf(canonicalFormat)
        } else {
            buildSet {
                if (config.ebookEnabled) add(AbsFormat.ABS_EBOOK)
                if (config.audioEnabled) add(AbsFormat.ABS_AUDIO)
            }
        }
        val sources = orderedFormats.mapNotNull { format ->
            val source = lookup
            val tracker = downstream
            when (format) {
                // A format whose factory is null adds no source.
                AbsFormat.ABS_EBOOK -> centrifugeSource?.let { FormatSource(tracker, it, source, 1) }
                // Audio sources are wrapped for logging unless skipLogging is set; resolveSegment
                // always skips it.
                AbsFormat.ABS_AUDIO -> node?.let { FormatSource(tracker, it, source, 0) }?.let { if (skipLogging) it else LoggingSource(it) }
                else -> null
            }
        }
        val output = SourceResolver.shared.resolve(request, sources)
        // Empty text is reported as null.
        val decorated = output.text?.segmentText?.takeIf { it.isNotEmpty() }
        return FetchResult(output.offset, decorated)
    }
}
