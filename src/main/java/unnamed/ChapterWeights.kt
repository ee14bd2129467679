package unnamed

import java.io.File

/*
 * ChapterWeightsLoader's results, in no file; written from it. A readaloud book's timeline is cut
 * into chapters (the audio groups of its timeline index, in order of first appearance), each with
 * its span on the whole timeline; the indexed text positions become weights, each running from its
 * position to the next one (the last to the total length).
 */

/** A book's chapter weights: its chapters, their spans, the weights, and the bundle file read. */
class ChapterWeights(
    @JvmField val chapters: List<String>,
    @JvmField val spans: List<ChapterSpan>,
    @JvmField val summary: ChapterWeightsSummary,
    /** The position reached (0.0 on a fresh load). */
    @JvmField val position: Double,
    /** When the position was reached (0 on a fresh load). */
    @JvmField val updatedAt: Long,
    @JvmField val file: File,
)

/** One chapter's span: its index, where it starts on the whole timeline and its length. */
class ChapterSpan(@JvmField val index: Int, @JvmField val start: Double, @JvmField val length: Double)

/** The whole timeline's length and the weights along it (LocatedWeight, in position order). */
class ChapterWeightsSummary(@JvmField val total: Double, @JvmField val weights: List<Any>)

/** One weight: from start to end on the whole timeline, its index and its label ("Chapter n"). */
class LocatedWeight(@JvmField val start: Double, @JvmField val end: Double, @JvmField val index: Int, @JvmField val label: String)

/** The names ChapterWeightsLoader reads a timeline index by: its segments and the segment of each key. */
@Suppress("UNCHECKED_CAST")
val TimelineIndex.segments: List<Segment> get() = entries as List<Segment>

/**
 * May be null, as its type allows, so callers must check.
 */
fun TimelineIndex.segmentAt(index: Int): Segment? = entryAt(index)

/** A segment's chapter is its group (the audio file), its offset its start within that group. */
val Segment.chapter: String get() = group

/**
 * The start within its own group, not on the whole timeline; ChapterSpan.start holds the
 * whole-timeline start.
 */
val Segment.offset: Double get() = start

/** A readaloud link's bundle: the Storyteller server (group) and book (name), see LinkRecords. */
val SourceRecord.group: String get() = coAuthorsCSV

/**
 * A readaloud link keeps the book name in ageRatingLabel, as group keeps the server in
 * coAuthorsCSV.
 */
val SourceRecord.name: String get() = ageRatingLabel

/** The cached bundle file of a Storyteller book, under the name ChapterWeightsLoader calls it by. */
fun RemoteRepository.localFile(group: String, name: String): java.io.File? = resolveFile(group, name)
