package unnamed

/**
 * A chapter of the audiobook that AudiobookPlaybackController plays, one media item each, starting
 * at startSec seconds into the whole book. Written from AudiobookPlaybackController, its caller.
 */
data class AudioChapter(@JvmField val startSec: Double)

/** The index of the chapter that holds the position: the last one starting at or before it, 0 before the first. */
fun chapterIndexAt(positionSec: Double, chapters: List<AudioChapter>): Int =
    chapters.indexOfLast { it.startSec <= positionSec }.coerceAtLeast(0)

/** The position counted from the start of the chapter that holds it. */
fun chapterOffsetAt(positionSec: Double, chapters: List<AudioChapter>): Double =
    positionSec - (chapters.getOrNull(chapterIndexAt(positionSec, chapters))?.startSec ?: 0.0)
